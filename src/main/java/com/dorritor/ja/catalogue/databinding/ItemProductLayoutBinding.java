/*
 * Gives typed access to fourteen views of the item_product_layout layout through final fields:
 * three ConstraintLayouts, two CustomFontTextViews, four TextViews, three ImageViews, a
 * RecyclerView and a SellOutView. It also offers static factories that inflate the layout or wrap
 * an already inflated root. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_product_layout.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.CustomFontTextView;
import com.dorritor.ja.catalogue.view.SellOutView;

public abstract class ItemProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final ConstraintLayout consImg;

  @NonNull
  public final CustomFontTextView originPrice;

  @NonNull
  public final ImageView productIconLike;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOriginPrice;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final RecyclerView productRecyclerViewColor;

  /**
   * productRecyclerViewTag is a plain TextView, not a RecyclerView, so it takes text rather than
   * an adapter.
   */
  @NonNull
  public final TextView productRecyclerViewTag;

  @NonNull
  public final SellOutView productSellout;

  @NonNull
  public final TextView productTxDiscount;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * tvMoreColor is an ImageView, so it shows drawables, not text.
   */
  @NonNull
  public final ImageView tvMoreColor;

  /**
   * Parameters follow the alphabetical order of the fields, and several share a type: three
   * ConstraintLayouts, four TextViews, three ImageViews and two CustomFontTextViews. A subclass
   * that swaps two same-typed arguments still type-checks but binds the wrong views.
   */
  protected ItemProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clickArea, ConstraintLayout consImg, CustomFontTextView originPrice,
      ImageView productIconLike, ImageView productImg, TextView productName,
      TextView productOriginPrice, CustomFontTextView productPrice,
      RecyclerView productRecyclerViewColor, TextView productRecyclerViewTag,
      SellOutView productSellout, TextView productTxDiscount, ConstraintLayout rootLayout,
      ImageView tvMoreColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.consImg = consImg;
    this.originPrice = originPrice;
    this.productIconLike = productIconLike;
    this.productImg = productImg;
    this.productName = productName;
    this.productOriginPrice = productOriginPrice;
    this.productPrice = productPrice;
    this.productRecyclerViewColor = productRecyclerViewColor;
    this.productRecyclerViewTag = productRecyclerViewTag;
    this.productSellout = productSellout;
    this.productTxDiscount = productTxDiscount;
    this.rootLayout = rootLayout;
    this.tvMoreColor = tvMoreColor;
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root at once, and a non-null root supplies the
    // layout params for the inflated root view.
    return ViewDataBinding.<ItemProductLayoutBinding>inflateInternal(inflater, R.layout.item_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are ignored, so the caller must
    // supply layout params when adding the view.
    return ViewDataBinding.<ItemProductLayoutBinding>inflateInternal(inflater, R.layout.item_product_layout, null, false, component);
  }

  public static ItemProductLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_product_layout tree, since bind creates the
    // binding for that layout id around it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductLayoutBinding)bind(component, view, R.layout.item_product_layout);
  }
}
