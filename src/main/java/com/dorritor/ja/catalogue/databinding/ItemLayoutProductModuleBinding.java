/*
 * Exposes the four views of the item_layout_product_module layout as typed final fields, and
 * offers static factories that either inflate that layout or wrap a root that is already inflated.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_layout_product_module, and the data binding runtime then builds the concrete
 * subclass that locates the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dorritor.ja.catalogue.common.CommonL4WebView;
import com.dorritor.ja.catalogue.view.productDetailMsgItemView.ProductInfoItemView;

public abstract class ItemLayoutProductModuleBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ImageView productModuleImg;

  @NonNull
  public final ProductInfoItemView productModuleLayout;

  @NonNull
  public final CommonL4WebView productModuleWv;

  /**
   * Subclasses pass the views they found in the inflated tree. Because the fields are final, a
   * binding keeps the same view instances for its lifetime. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemLayoutProductModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView productModuleImg, ProductInfoItemView productModuleLayout,
      CommonL4WebView productModuleWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.productModuleImg = productModuleImg;
    this.productModuleLayout = productModuleLayout;
    this.productModuleWv = productModuleWv;
  }

  @NonNull
  public static ItemLayoutProductModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutProductModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutProductModuleBinding>inflateInternal(inflater, R.layout.item_layout_product_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutProductModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutProductModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the layout_ size
    // attributes on the layout's root element, so those attributes apply only if the caller sets
    // layout params itself.
    return ViewDataBinding.<ItemLayoutProductModuleBinding>inflateInternal(inflater, R.layout.item_layout_product_module, null, false, component);
  }

  public static ItemLayoutProductModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutProductModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutProductModuleBinding)bind(component, view, R.layout.item_layout_product_module);
  }
}
