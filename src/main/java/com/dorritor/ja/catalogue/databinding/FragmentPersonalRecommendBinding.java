/*
 * Declares the binding type for the personal recommend fragment layout: four public final view
 * fields that the protected constructor sets once, plus static factories. Each inflate overload
 * ends in inflateInternal with R.layout.fragment_personal_recommend. Each bind overload attaches
 * to a view that is already inflated. The overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get the concrete subclass back, typed as this
 * class.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class FragmentPersonalRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView certonaBtn;

  @NonNull
  public final RecyclerView certonaRv;

  @NonNull
  public final View certonaSpace;

  @NonNull
  public final TextView certonaTvTitle;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected FragmentPersonalRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView certonaBtn, RecyclerView certonaRv, View certonaSpace,
      TextView certonaTvTitle) {
    // The parent constructor must run before the fields are set, because it records the root and
    // the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.certonaBtn = certonaBtn;
    this.certonaRv = certonaRv;
    this.certonaSpace = certonaSpace;
    this.certonaTvTitle = certonaTvTitle;
  }

  @NonNull
  public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.<FragmentPersonalRecommendBinding>inflateInternal(inflater, R.layout.fragment_personal_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentPersonalRecommendBinding>inflateInternal(inflater, R.layout.fragment_personal_recommend, null, false, component);
  }

  public static FragmentPersonalRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id over the existing view instead of inflating a new
    // one, then narrows it to this type.
    return (FragmentPersonalRecommendBinding)bind(component, view, R.layout.fragment_personal_recommend);
  }
}
