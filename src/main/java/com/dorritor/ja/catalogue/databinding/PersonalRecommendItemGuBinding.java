/*
 * Gives typed, non-null access to the views of the personal_recommend_item_gu layout, such as the
 * image, name, prices, discount, rating and color list. As with the fragment binding, the static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which returns the concrete
 * subclass. That subclass maps the tree and passes the views to the protected constructor.
 * personalRecommendLayout receives the root view itself.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Abstract; instances come only from the subclass, which fills every field before any caller can
 * read it.
 */
public abstract class PersonalRecommendItemGuBinding extends ViewDataBinding {

  @NonNull
  public final TextView commodityCount;

  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView ivRating;

  /**
   * Distinct from personalRecommendOriginPrice: this one comes from the origin_price id and is a
   * CustomFontTextView, while that one is a plain TextView from personal_recommend_origin_price.
   */
  @NonNull
  public final CustomFontTextView originPrice;

  @NonNull
  public final ImageView personalRecommendCollectIcon;

  /**
   * The binding only hands over the RecyclerView; it shows no items until the caller sets an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView personalRecommendColorList;

  @NonNull
  public final TextView personalRecommendDiscount;

  @NonNull
  public final ImageView personalRecommendImage;

  /**
   * Holds the same view as getRoot, since the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout personalRecommendLayout;

  @NonNull
  public final TextView personalRecommendName;

  @NonNull
  public final TextView personalRecommendNum;

  @NonNull
  public final TextView personalRecommendOriginPrice;

  @NonNull
  public final CustomFontTextView personalRecommendPrice;

  @NonNull
  public final RelativeLayout personalRecommendRelative;

  @NonNull
  public final TextView personalRecommendSex;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final TextView ratingNumber;

  @NonNull
  public final SellOutView selloutShow;

  @NonNull
  public final LinearLayout sexSizeLayout;

  @NonNull
  public final ImageView tvMoreColor;

  /**
   * Parameters follow the alphabetical field order; several are TextViews or ImageViews, so
   * passing two of them in swapped places would still compile and silently attach a field to the
   * wrong view.
   */
  protected PersonalRecommendItemGuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityCount, LinearLayout evaluation, ImageView ivRating,
      CustomFontTextView originPrice, ImageView personalRecommendCollectIcon,
      RecyclerView personalRecommendColorList, TextView personalRecommendDiscount,
      ImageView personalRecommendImage, ConstraintLayout personalRecommendLayout,
      TextView personalRecommendName, TextView personalRecommendNum,
      TextView personalRecommendOriginPrice, CustomFontTextView personalRecommendPrice,
      RelativeLayout personalRecommendRelative, TextView personalRecommendSex,
      TextView productTag, TextView ratingNumber, SellOutView selloutShow,
      LinearLayout sexSizeLayout, ImageView tvMoreColor) {
    // The base class keeps the root and sizes its observer table from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityCount = commodityCount;
    this.evaluation = evaluation;
    this.ivRating = ivRating;
    this.originPrice = originPrice;
    this.personalRecommendCollectIcon = personalRecommendCollectIcon;
    this.personalRecommendColorList = personalRecommendColorList;
    this.personalRecommendDiscount = personalRecommendDiscount;
    this.personalRecommendImage = personalRecommendImage;
    this.personalRecommendLayout = personalRecommendLayout;
    this.personalRecommendName = personalRecommendName;
    this.personalRecommendNum = personalRecommendNum;
    this.personalRecommendOriginPrice = personalRecommendOriginPrice;
    this.personalRecommendPrice = personalRecommendPrice;
    this.personalRecommendRelative = personalRecommendRelative;
    this.personalRecommendSex = personalRecommendSex;
    this.productTag = productTag;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.sexSizeLayout = sexSizeLayout;
    this.tvMoreColor = tvMoreColor;
  }

  @NonNull
  public static PersonalRecommendItemGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonalRecommendItemGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and binds it in one step; attachToRoot false with a non-null root
    // gives the item the root's layout parameters without adding it to root.
    return ViewDataBinding.<PersonalRecommendItemGuBinding>inflateInternal(inflater, R.layout.personal_recommend_item_gu, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRecommendItemGuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonalRecommendItemGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave it to the caller to add the root to a container.
    return ViewDataBinding.<PersonalRecommendItemGuBinding>inflateInternal(inflater, R.layout.personal_recommend_item_gu, null, false, component);
  }

  public static PersonalRecommendItemGuBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from personal_recommend_item_gu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PersonalRecommendItemGuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a
    // PersonalRecommendItemGuBinding.
    return (PersonalRecommendItemGuBinding)bind(component, view, R.layout.personal_recommend_item_gu);
  }
}
