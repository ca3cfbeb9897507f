/*
 * Holds typed references to fourteen views of the item_goods_list_layout resource: eight text
 * views, one CustomFontTextView, two image views, two relative layouts and one plain View.
 * ItemGoodsListLayoutBindingImpl locates these views and passes them to the protected constructor.
 * Callers get instances through the static inflate overloads, which inflate the layout, or through
 * bind, which wraps a tree already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that reach
 * ViewDataBinding.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.CustomFontTextView;

public abstract class ItemGoodsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View collectBottomDivider;

  @NonNull
  public final TextView collectProductSellOut;

  @NonNull
  public final TextView collectToDetail;

  @NonNull
  public final ImageView goodsCollectIcon;

  @NonNull
  public final TextView goodsColorTv;

  @NonNull
  public final TextView goodsDescribeTv;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final RelativeLayout goodsImageRoot;

  /**
   * Typed as CustomFontTextView rather than TextView. The view with this id in the layout must be
   * that class, or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView goodsPriceTv;

  @NonNull
  public final TextView goodsProductCodeTv;

  @NonNull
  public final TextView goodsSizeTv;

  @NonNull
  public final TextView goodsTagTv;

  @NonNull
  public final RelativeLayout noImage;

  @NonNull
  public final TextView similarProducts;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. For example,
   * collectBottomDivider comes first although the subclass finds it last, in slot 14.
   */
  protected ItemGoodsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View collectBottomDivider, TextView collectProductSellOut, TextView collectToDetail,
      ImageView goodsCollectIcon, TextView goodsColorTv, TextView goodsDescribeTv,
      ImageView goodsImage, RelativeLayout goodsImageRoot, CustomFontTextView goodsPriceTv,
      TextView goodsProductCodeTv, TextView goodsSizeTv, TextView goodsTagTv,
      RelativeLayout noImage, TextView similarProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBottomDivider = collectBottomDivider;
    this.collectProductSellOut = collectProductSellOut;
    this.collectToDetail = collectToDetail;
    this.goodsCollectIcon = goodsCollectIcon;
    this.goodsColorTv = goodsColorTv;
    this.goodsDescribeTv = goodsDescribeTv;
    this.goodsImage = goodsImage;
    this.goodsImageRoot = goodsImageRoot;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsProductCodeTv = goodsProductCodeTv;
    this.goodsSizeTv = goodsSizeTv;
    this.goodsTagTv = goodsTagTv;
    this.noImage = noImage;
    this.similarProducts = similarProducts;
  }

  @NonNull
  public static ItemGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view gets root's layout parameters but is
    // left for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListLayoutBinding>inflateInternal(inflater, R.layout.item_goods_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListLayoutBinding>inflateInternal(inflater, R.layout.item_goods_list_layout, null, false, component);
  }

  /**
   * Expects the root of an item_goods_list_layout tree; the layout id tells ViewDataBinding which
   * layout the view came from.
   */
  public static ItemGoodsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsListLayoutBinding)bind(component, view, R.layout.item_goods_list_layout);
  }
}
