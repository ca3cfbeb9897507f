/*
 * Declares the binding type for the details_circle_adapter layout, exposing its circle view and
 * offering static ways to inflate that layout or to bind a view that already exists. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated Object-typed overload. That overload calls ViewDataBinding with this layout's
 * resource id.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class DetailsCircleAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View circle;

  /**
   * Subclass constructors pass in the circle view they found, and the base class keeps the
   * component, the root and the number of watched observables.
   */
  protected DetailsCircleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
  }

  @NonNull
  public static DetailsCircleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DetailsCircleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<DetailsCircleAdapterBinding>inflateInternal(inflater, R.layout.details_circle_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsCircleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DetailsCircleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root element.
    return ViewDataBinding.<DetailsCircleAdapterBinding>inflateInternal(inflater, R.layout.details_circle_adapter, null, false, component);
  }

  public static DetailsCircleAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DetailsCircleAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by details_circle_adapter, and the cast expects the view to come from
    // that layout.
    return (DetailsCircleAdapterBinding)bind(component, view, R.layout.details_circle_adapter);
  }
}
