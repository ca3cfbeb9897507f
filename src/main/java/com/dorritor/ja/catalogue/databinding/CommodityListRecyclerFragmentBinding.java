/*
 * Holds typed, non-null references to the views of the commodity_list_recycler_fragment layout,
 * plus static ways to get a binding either by inflating that layout or by binding a view tree that
 * already holds it. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and pass it to the overloads that take one. Each path therefore ends in one ViewDataBinding call
 * keyed by R.layout.commodity_list_recycler_fragment. The fields are final and set once, through
 * the protected constructor, by the implementing subclass in this package.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView;
import com.dorritor.ja.catalogue.view.CustomFontTextView;
import com.dorritor.ja.catalogue.view.SellOutView;

public abstract class CommodityListRecyclerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final TextView commodityCount;

  @NonNull
  public final TextView commodityCountLeft;

  @NonNull
  public final TextView commodityCountRight;

  @NonNull
  public final ImageView commodityIconLike;

  @NonNull
  public final ImageView commodityImg;

  @NonNull
  public final TextView commodityOriginPrice;

  /**
   * A RecyclerView shows nothing until an adapter is set on it, and no code in this binding sets
   * one.
   */
  @NonNull
  public final RecyclerView commodityRecyclerViewColor;

  @NonNull
  public final TextView commodityRecyclerViewTag;

  @NonNull
  public final TextView commodityTxDiscount;

  @NonNull
  public final ConstraintLayout consImg;

  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView ivRating;

  /**
   * Declared as CustomFontTextView, so the view in the layout must be that class or a subclass;
   * otherwise the cast that fills this field throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView originPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final TextView productStyleName;

  @NonNull
  public final TextView ratingNumber;

  @NonNull
  public final SellOutView selloutShow;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final ImageView tvMoreColor;

  /**
   * _localFieldCount sizes the observers ViewDataBinding keeps for observable fields. The view
   * arguments must stay in this parameter order because the subclass lines up its casts by
   * position.
   */
  protected CommodityListRecyclerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clickArea, TextView commodityCount,
      TextView commodityCountLeft, TextView commodityCountRight, ImageView commodityIconLike,
      ImageView commodityImg, TextView commodityOriginPrice,
      RecyclerView commodityRecyclerViewColor, TextView commodityRecyclerViewTag,
      TextView commodityTxDiscount, ConstraintLayout consImg, LinearLayout evaluation,
      ImageView ivRating, CustomFontTextView originPrice, TextView productName,
      CustomFontTextView productPrice, TextView productStyleName, TextView ratingNumber,
      SellOutView selloutShow, ShimmerView shimmerView, ImageView tvMoreColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.commodityCount = commodityCount;
    this.commodityCountLeft = commodityCountLeft;
    this.commodityCountRight = commodityCountRight;
    this.commodityIconLike = commodityIconLike;
    this.commodityImg = commodityImg;
    this.commodityOriginPrice = commodityOriginPrice;
    this.commodityRecyclerViewColor = commodityRecyclerViewColor;
    this.commodityRecyclerViewTag = commodityRecyclerViewTag;
    this.commodityTxDiscount = commodityTxDiscount;
    this.consImg = consImg;
    this.evaluation = evaluation;
    this.ivRating = ivRating;
    this.originPrice = originPrice;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStyleName = productStyleName;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.shimmerView = shimmerView;
    this.tvMoreColor = tvMoreColor;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view to a parent itself.
   */
  @NonNull
  public static CommodityListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is handed to inflateInternal along with the layout id and becomes
   * the binding component of the result.
   */
  @NonNull
  @Deprecated
  public static CommodityListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommodityListRecyclerFragmentBinding>inflateInternal(inflater, R.layout.commodity_list_recycler_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's top element have no parent
   * to resolve against.
   */
  @NonNull
  public static CommodityListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and a false attach flag mean the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static CommodityListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommodityListRecyclerFragmentBinding>inflateInternal(inflater, R.layout.commodity_list_recycler_fragment, null, false, component);
  }

  /**
   * For a view tree that already holds this layout, such as one inflated by a plain
   * LayoutInflater.
   */
  public static CommodityListRecyclerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that ViewDataBinding.bind, looking the view up by this layout id, returns an
   * instance of this binding class.
   */
  @Deprecated
  public static CommodityListRecyclerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommodityListRecyclerFragmentBinding)bind(component, view, R.layout.commodity_list_recycler_fragment);
  }
}
