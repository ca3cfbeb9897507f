/*
 * Exposes the collect icon and goods image of item_goods_grid_layout as typed fields, created
 * either by inflating that layout or by binding a view tree already inflated from it. Every
 * factory ends in a component-taking overload, marked deprecated, which passes the layout id to
 * ViewDataBinding; the other overloads supply DataBindingUtil.getDefaultComponent() for it.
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

public abstract class ItemGoodsGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsCollectIcon;

  @NonNull
  public final ImageView goodsImage;

  /**
   * Both views are stored once and never reassigned. A caller must pass the icon first and the
   * image second.
   */
  protected ItemGoodsGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsCollectIcon, ImageView goodsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCollectIcon = goodsCollectIcon;
    this.goodsImage = goodsImage;
  }

  @NonNull
  public static ItemGoodsGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsGridLayoutBinding>inflateInternal(inflater, R.layout.item_goods_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout parameters
    // until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsGridLayoutBinding>inflateInternal(inflater, R.layout.item_goods_grid_layout, null, false, component);
  }

  /**
   * Binds a view that is already the root of an item_goods_grid_layout tree instead of inflating a
   * new one.
   */
  public static ItemGoodsGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsGridLayoutBinding)bind(component, view, R.layout.item_goods_grid_layout);
  }
}
