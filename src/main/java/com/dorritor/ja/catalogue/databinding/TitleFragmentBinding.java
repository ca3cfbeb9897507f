/*
 * Gives typed access to the title_fragment layout: a title TextView plus an ImageView and a
 * LinearLayout. A subclass supplies these views to the protected constructor. Callers get an
 * instance either by inflating the layout with an inflate overload or by wrapping an existing tree
 * with bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, which hands R.layout.title_fragment to ViewDataBinding.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class TitleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDemonstrations;

  @NonNull
  public final LinearLayout llDemonstrations;

  @NonNull
  public final TextView title;

  /**
   * Arguments are in alphabetical field order; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected TitleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDemonstrations, LinearLayout llDemonstrations, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDemonstrations = ivDemonstrations;
    this.llDemonstrations = llDemonstrations;
    this.title = title;
  }

  @NonNull
  public static TitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as part of this call; with false,
    // root only lends layout params.
    return ViewDataBinding.<TitleFragmentBinding>inflateInternal(inflater, R.layout.title_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent-derived layout params; the caller supplies them
    // when attaching it.
    return ViewDataBinding.<TitleFragmentBinding>inflateInternal(inflater, R.layout.title_fragment, null, false, component);
  }

  public static TitleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is made for title_fragment's layout id, so view should be the root of that
    // layout.
    return (TitleFragmentBinding)bind(component, view, R.layout.title_fragment);
  }
}
