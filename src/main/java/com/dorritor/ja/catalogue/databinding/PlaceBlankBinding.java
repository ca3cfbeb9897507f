/*
 * Binding type for place_blank, a layout with no id'd views, so it exposes no view fields, only
 * factories. Each factory inflates R.layout.place_blank, or binds a view already inflated from it,
 * through the ViewDataBinding helpers, using the default component when none is passed.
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

public abstract class PlaceBlankBinding extends ViewDataBinding {
  /**
   * The constructor is public, unlike the protected ones of the item bindings. It takes no views,
   * only the component, the root and the observable-field count.
   */
  public PlaceBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is also added to root.
    return ViewDataBinding.<PlaceBlankBinding>inflateInternal(inflater, R.layout.place_blank, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceBlankBinding>inflateInternal(inflater, R.layout.place_blank, null, false, component);
  }

  public static PlaceBlankBinding bind(@NonNull View view) {
    // This is for a view already inflated from place_blank without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceBlankBinding)bind(component, view, R.layout.place_blank);
  }
}
