/*
 * Binding type for place_height, a layout with no id'd views, so it has no view fields. Its
 * factories inflate R.layout.place_height, or bind a view already inflated from it, through the
 * ViewDataBinding helpers, and fill in the default component when none is given.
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

public abstract class PlaceHeightBinding extends ViewDataBinding {
  /**
   * The constructor is public and takes no views, only the component, the root and the
   * observable-field count.
   */
  public PlaceHeightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is also added to root.
    return ViewDataBinding.<PlaceHeightBinding>inflateInternal(inflater, R.layout.place_height, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceHeightBinding>inflateInternal(inflater, R.layout.place_height, null, false, component);
  }

  public static PlaceHeightBinding bind(@NonNull View view) {
    // This is for a view already inflated from place_height without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceHeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceHeightBinding)bind(component, view, R.layout.place_height);
  }
}
