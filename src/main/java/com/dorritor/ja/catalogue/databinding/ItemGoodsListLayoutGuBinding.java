/*
 * Holds typed references to eleven views of the item_goods_list_layout_gu resource: six text
 * views, two CustomFontTextViews, two image views and one relative layout.
 * ItemGoodsListLayoutGuBindingImpl finds them and calls the protected constructor. Callers get
 * instances from the inflate overloads, which inflate the layout, or from bind, which wraps an
 * existing tree. Overloads without a component supply DataBindingUtil.getDefaultComponent() to the
 * deprecated component-taking overloads.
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

public abstract class ItemGoodsListLayoutGuBinding extends ViewDataBinding {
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

  @NonNull
  public final CustomFontTextView goodsPriceTv;

  /**
   * Unlike the size field of ItemGoodsListLayoutBinding, this one is a CustomFontTextView, so code
   * shared between the two bindings cannot treat both size fields as one type. The view with this
   * id must be that class, or the subclass cast fails.
   */
  @NonNull
  public final CustomFontTextView goodsSizeTv;

  @NonNull
  public final TextView goodsTagTv;

  @NonNull
  public final TextView lookForSimilarProducts;

  @NonNull
  public final TextView sorry;

  @NonNull
  public final TextView stockOut;

  /**
   * Arguments follow the alphabetical order of the field names. For example, goodsCollectIcon
   * comes first although it is found in slot 3, and stockOut comes last although it is in slot 9.
   */
  protected ItemGoodsListLayoutGuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsCollectIcon, TextView goodsColorTv, TextView goodsDescribeTv,
      ImageView goodsImage, RelativeLayout goodsImageRoot, CustomFontTextView goodsPriceTv,
      CustomFontTextView goodsSizeTv, TextView goodsTagTv, TextView lookForSimilarProducts,
      TextView sorry, TextView stockOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCollectIcon = goodsCollectIcon;
    this.goodsColorTv = goodsColorTv;
    this.goodsDescribeTv = goodsDescribeTv;
    this.goodsImage = goodsImage;
    this.goodsImageRoot = goodsImageRoot;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsSizeTv = goodsSizeTv;
    this.goodsTagTv = goodsTagTv;
    this.lookForSimilarProducts = lookForSimilarProducts;
    this.sorry = sorry;
    this.stockOut = stockOut;
  }

  @NonNull
  public static ItemGoodsListLayoutGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False only borrows root's layout parameters, and
    // only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsListLayoutGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListLayoutGuBinding>inflateInternal(inflater, R.layout.item_goods_list_layout_gu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListLayoutGuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsListLayoutGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListLayoutGuBinding>inflateInternal(inflater, R.layout.item_goods_list_layout_gu, null, false, component);
  }

  /**
   * The view must be the root of an item_goods_list_layout_gu tree, whose layout id is passed
   * along to ViewDataBinding.
   */
  public static ItemGoodsListLayoutGuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListLayoutGuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsListLayoutGuBinding)bind(component, view, R.layout.item_goods_list_layout_gu);
  }
}
