/*
 * Exposes the two views of the fragment_women layout, a RecyclerView and the NestedScrollView that
 * is the layout's root, and offers static ways to inflate that layout or bind an existing view of
 * it. Overloads without a component use DataBindingUtil's default one and forward to the overloads
 * that take it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class FragmentWomenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcWomenOver;

  @NonNull
  public final NestedScrollView womensv;

  /**
   * Both references are set once here. The subclass below passes the root view as womensv.
   */
  protected FragmentWomenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcWomenOver, NestedScrollView womensv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcWomenOver = rcWomenOver;
    this.womensv = womensv;
  }

  @NonNull
  public static FragmentWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWomenBinding>inflateInternal(inflater, R.layout.fragment_women, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWomenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWomenBinding>inflateInternal(inflater, R.layout.fragment_women, null, false, component);
  }

  /**
   * For a view already inflated from fragment_women.
   */
  public static FragmentWomenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWomenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWomenBinding)bind(component, view, R.layout.fragment_women);
  }
}
