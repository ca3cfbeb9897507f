/*
 * Holds typed references to the twenty-one views of the personal_recommend_item_gu_certona layout
 * and offers static factories that either inflate that layout or bind a view already inflated from
 * it. A subclass constructor hands each view in once, and every field stays fixed after that. Each
 * factory ends in a ViewDataBinding library helper keyed by
 * R.layout.personal_recommend_item_gu_certona. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so both paths give the same binding type.
 * PersonalRecommendItemGuCertonaBindingImpl finds the views in the inflated tree and passes them
 * up.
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

public abstract class PersonalRecommendItemGuCertonaBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityCount;

  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView ivRating;

  /**
   * This is distinct from personalRecommendOriginPrice further down. This one is a
   * CustomFontTextView under the origin_price id, while that one is a plain TextView under
   * personal_recommend_origin_price.
   */
  @NonNull
  public final CustomFontTextView originPrice;

  @NonNull
  public final ImageView personalRecommendCollectIcon;

  @NonNull
  public final RecyclerView personalRecommendColorList;

  @NonNull
  public final TextView personalRecommendDiscount;

  @NonNull
  public final ImageView personalRecommendImage;

  /**
   * This is the layout's root. The subclass takes it from slot 0 of its mapped array rather than
   * through an id lookup.
   */
  @NonNull
  public final ConstraintLayout personalRecommendLayout;

  @NonNull
  public final TextView personalRecommendName;

  @NonNull
  public final TextView personalRecommendNum;

  @NonNull
  public final View personalRecommendNumBg;

  @NonNull
  public final ConstraintLayout personalRecommendNumIcon;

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

  /**
   * Views arrive in field declaration order. Several parameters share a type, for example nine
   * TextViews, so passing two of them in swapped positions still compiles but binds the wrong
   * views. _localFieldCount is the number of observable fields the binding tracks, and the
   * subclass passes 0.
   */
  protected PersonalRecommendItemGuCertonaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityCount, LinearLayout evaluation, ImageView ivRating,
      CustomFontTextView originPrice, ImageView personalRecommendCollectIcon,
      RecyclerView personalRecommendColorList, TextView personalRecommendDiscount,
      ImageView personalRecommendImage, ConstraintLayout personalRecommendLayout,
      TextView personalRecommendName, TextView personalRecommendNum, View personalRecommendNumBg,
      ConstraintLayout personalRecommendNumIcon, TextView personalRecommendOriginPrice,
      CustomFontTextView personalRecommendPrice, RelativeLayout personalRecommendRelative,
      TextView personalRecommendSex, TextView productTag, TextView ratingNumber,
      SellOutView selloutShow, LinearLayout sexSizeLayout) {
    // Java requires this call before the field assignments. The base class keeps the root view and
    // component that inflation and rebinding rely on.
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
    this.personalRecommendNumBg = personalRecommendNumBg;
    this.personalRecommendNumIcon = personalRecommendNumIcon;
    this.personalRecommendOriginPrice = personalRecommendOriginPrice;
    this.personalRecommendPrice = personalRecommendPrice;
    this.personalRecommendRelative = personalRecommendRelative;
    this.personalRecommendSex = personalRecommendSex;
    this.productTag = productTag;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.sexSizeLayout = sexSizeLayout;
  }

  /**
   * This uses the process-wide default DataBindingComponent. That component stays null unless one
   * is set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static PersonalRecommendItemGuCertonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecommendItemGuCertonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout and picks the concrete binding class registered
    // for that resource id. When attachToRoot is true, the inflated tree is added to root, and the
    // binding is still returned.
    return ViewDataBinding.<PersonalRecommendItemGuCertonaBinding>inflateInternal(inflater, R.layout.personal_recommend_item_gu_certona, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and gets no layout params from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static PersonalRecommendItemGuCertonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecommendItemGuCertonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalRecommendItemGuCertonaBinding>inflateInternal(inflater, R.layout.personal_recommend_item_gu_certona, null, false, component);
  }

  /**
   * This is for a view tree already inflated from this layout without a binding. It passes the
   * default component.
   */
  public static PersonalRecommendItemGuCertonaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRecommendItemGuCertonaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (PersonalRecommendItemGuCertonaBinding)bind(component, view, R.layout.personal_recommend_item_gu_certona);
  }
}
