/*
 * Gives access to the single ImageView, indicatorImg, in the item_vertical_indicator_layout
 * resource. Instances come from inflate, which creates the view tree, or from bind, which wraps an
 * existing root. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.item_vertical_indicator_layout to
 * ViewDataBinding, so every path refers to the same resource.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ItemVerticalIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorImg;

  /**
   * Receives the ImageView already located in the inflated tree. The final field keeps that
   * reference for the binding's lifetime.
   */
  protected ItemVerticalIndicatorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView indicatorImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImg = indicatorImg;
  }

  @NonNull
  public static ItemVerticalIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root gives layout params, and the view is attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalIndicatorLayoutBinding>inflateInternal(inflater, R.layout.item_vertical_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated indicator view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false match the no-parent contract of the overload that calls
    // this one.
    return ViewDataBinding.<ItemVerticalIndicatorLayoutBinding>inflateInternal(inflater, R.layout.item_vertical_indicator_layout, null, false, component);
  }

  public static ItemVerticalIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalIndicatorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_vertical_indicator_layout tree. The lookup result is
    // cast to this class.
    return (ItemVerticalIndicatorLayoutBinding)bind(component, view, R.layout.item_vertical_indicator_layout);
  }
}
