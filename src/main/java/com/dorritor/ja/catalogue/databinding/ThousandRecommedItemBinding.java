/*
 * Gives typed access to the views of the thousand_recommed_item layout: image, colour list,
 * sold-out view, name, prices, tag, discount, rating and collect icon. Construction is left to a
 * subclass, which locates each view and passes it to the protected constructor. Callers reach this
 * type either by inflating the layout through an inflate overload or by wrapping an existing tree
 * with bind. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overload, which passes R.layout.thousand_recommed_item to ViewDataBinding.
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
import com.dorritor.ja.catalogue.view.CustomFontTextView;
import com.dorritor.ja.catalogue.view.SellOutView;

public abstract class ThousandRecommedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityOriginPrice;

  @NonNull
  public final TextView commodityTxDiscount;

  @NonNull
  public final TextView itemThousandRecommedTagTv;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final CustomFontTextView originPrice;

  @NonNull
  public final TextView ratingNum;

  @NonNull
  public final TextView ratingNumber;

  /**
   * SellOutView is a custom view from the app's view package; only its reference is held here.
   */
  @NonNull
  public final SellOutView selloutShow;

  /**
   * A LinearLayout container; its child views are reachable only through the layout tree, not
   * through separate fields here.
   */
  @NonNull
  public final LinearLayout sexSizeLayout;

  @NonNull
  public final ImageView thousandRecommedCollectIcon;

  /**
   * The RecyclerView itself; an adapter and layout manager must be attached by the caller before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView thousandRecommedColorList;

  @NonNull
  public final ImageView thousandRecommedImage;

  /**
   * Root view of the layout; the concrete binding fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout thousandRecommedLayout;

  @NonNull
  public final TextView thousandRecommedName;

  @NonNull
  public final CustomFontTextView thousandRecommedPrice;

  @NonNull
  public final TextView thousandRecommedSex;

  @NonNull
  public final ImageView tvMoreColor;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pick each
   * view from the matching slot of its mapped array.
   */
  protected ThousandRecommedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commodityOriginPrice, TextView commodityTxDiscount, TextView itemThousandRecommedTagTv,
      ImageView ivRating, CustomFontTextView originPrice, TextView ratingNum,
      TextView ratingNumber, SellOutView selloutShow, LinearLayout sexSizeLayout,
      ImageView thousandRecommedCollectIcon, RecyclerView thousandRecommedColorList,
      ImageView thousandRecommedImage, ConstraintLayout thousandRecommedLayout,
      TextView thousandRecommedName, CustomFontTextView thousandRecommedPrice,
      TextView thousandRecommedSex, ImageView tvMoreColor) {
    // The base constructor must run first so the binding is registered with its component and root
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityOriginPrice = commodityOriginPrice;
    this.commodityTxDiscount = commodityTxDiscount;
    this.itemThousandRecommedTagTv = itemThousandRecommedTagTv;
    this.ivRating = ivRating;
    this.originPrice = originPrice;
    this.ratingNum = ratingNum;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.sexSizeLayout = sexSizeLayout;
    this.thousandRecommedCollectIcon = thousandRecommedCollectIcon;
    this.thousandRecommedColorList = thousandRecommedColorList;
    this.thousandRecommedImage = thousandRecommedImage;
    this.thousandRecommedLayout = thousandRecommedLayout;
    this.thousandRecommedName = thousandRecommedName;
    this.thousandRecommedPrice = thousandRecommedPrice;
    this.thousandRecommedSex = thousandRecommedSex;
    this.tvMoreColor = tvMoreColor;
  }

  @NonNull
  public static ThousandRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the new item view and does not add
    // it, which a RecyclerView adapter needs.
    return ViewDataBinding.<ThousandRecommedItemBinding>inflateInternal(inflater, R.layout.thousand_recommed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThousandRecommedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means LayoutInflater cannot build layout params for the root view,
    // so the caller supplies them when adding it.
    return ViewDataBinding.<ThousandRecommedItemBinding>inflateInternal(inflater, R.layout.thousand_recommed_item, null, false, component);
  }

  public static ThousandRecommedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThousandRecommedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses thousand_recommed_item's layout id, so view must be the root of a tree
    // inflated from that layout for the cast to hold.
    return (ThousandRecommedItemBinding)bind(component, view, R.layout.thousand_recommed_item);
  }
}
