/*
 * Declares the binding type for the product collect fragment layout, exposing three views as
 * public final fields that the protected constructor assigns once. Every inflate overload reaches
 * inflateInternal with R.layout.fragment_product_collect. Every bind overload wraps an already
 * inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.dorritor.ja.catalogue.R;

public abstract class FragmentProductCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView productCollect;

  /**
   * Typed as plain View, so callers get only generic View methods without casting.
   */
  @NonNull
  public final View productColorSizeLayout;

  @NonNull
  public final View productInfoLayout;

  /**
   * Argument order must match the field order: two of the parameters share the View type, so
   * swapping them still compiles.
   */
  protected FragmentProductCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView productCollect, View productColorSizeLayout,
      View productInfoLayout) {
    // The ViewDataBinding constructor must run first; _localFieldCount sizes its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.productCollect = productCollect;
    this.productColorSizeLayout = productColorSizeLayout;
    this.productInfoLayout = productInfoLayout;
  }

  @NonNull
  public static FragmentProductCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentProductCollectBinding>inflateInternal(inflater, R.layout.fragment_product_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentProductCollectBinding>inflateInternal(inflater, R.layout.fragment_product_collect, null, false, component);
  }

  public static FragmentProductCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the view given instead of inflating a fresh one, then narrows the result to this
    // type.
    return (FragmentProductCollectBinding)bind(component, view, R.layout.fragment_product_collect);
  }
}
