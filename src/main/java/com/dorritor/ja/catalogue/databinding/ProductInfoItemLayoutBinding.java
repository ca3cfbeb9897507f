/*
 * Holds the three views of product_info_item_layout, two plain View fields and a TextView, and
 * provides factories that inflate that layout or wrap an existing view tree. The overloads without
 * a component argument add DataBindingUtil.getDefaultComponent() and forward to the ones with it.
 * Those call ViewDataBinding.inflateInternal with R.layout.product_info_item_layout, and bind
 * follows the same pattern through ViewDataBinding.bind. Field values come only from a subclass,
 * through the protected constructor.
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

public abstract class ProductInfoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View productMsgItemHIcon;

  @NonNull
  public final TextView productMsgItemTv;

  @NonNull
  public final View productMsgItemVIcon;

  /**
   * ViewDataBinding receives the component, root and field count first. The views must arrive in
   * parameter order, with the TextView between the two View arguments; two View values passed the
   * wrong way round would not be caught by any type check.
   */
  protected ProductInfoItemLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, View productMsgItemHIcon, TextView productMsgItemTv,
      View productMsgItemVIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productMsgItemHIcon = productMsgItemHIcon;
    this.productMsgItemTv = productMsgItemTv;
    this.productMsgItemVIcon = productMsgItemVIcon;
  }

  @NonNull
  public static ProductInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false and root is non-null, root only supplies layout parameters for the
   * inflated view.
   */
  @NonNull
  @Deprecated
  public static ProductInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductInfoItemLayoutBinding>inflateInternal(inflater, R.layout.product_info_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without container
    // layout parameters.
    return ViewDataBinding.<ProductInfoItemLayoutBinding>inflateInternal(inflater, R.layout.product_info_item_layout, null, false, component);
  }

  public static ProductInfoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInfoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to
    // R.layout.product_info_item_layout.
    return (ProductInfoItemLayoutBinding)bind(component, view, R.layout.product_info_item_layout);
  }
}
