/*
 * Holds the same two fields as the grid binding, collect icon and goods image, but every factory
 * here inflates or binds item_goods_grid_layout_gu, so an instance only fits views from that
 * resource. Overloads without a component look up DataBindingUtil.getDefaultComponent() and hand
 * it to the deprecated overloads that call ViewDataBinding.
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

public abstract class ItemGoodsGridLayoutGuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsCollectIcon;

  @NonNull
  public final ImageView goodsImage;

  /**
   * The field names match ItemGoodsGridLayoutBinding, yet the two classes share no type beyond
   * ViewDataBinding, so code that takes one cannot be given the other.
   */
  protected ItemGoodsGridLayoutGuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsCollectIcon, ImageView goodsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCollectIcon = goodsCollectIcon;
    this.goodsImage = goodsImage;
  }

  @NonNull
  public static ItemGoodsGridLayoutGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once. False leaves adding it to the caller,
    // while root, if given, still shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsGridLayoutGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsGridLayoutGuBinding>inflateInternal(inflater, R.layout.item_goods_grid_layout_gu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsGridLayoutGuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsGridLayoutGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsGridLayoutGuBinding>inflateInternal(inflater, R.layout.item_goods_grid_layout_gu, null, false, component);
  }

  public static ItemGoodsGridLayoutGuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsGridLayoutGuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result of bind to this class for callers.
    return (ItemGoodsGridLayoutGuBinding)bind(component, view, R.layout.item_goods_grid_layout_gu);
  }
}
