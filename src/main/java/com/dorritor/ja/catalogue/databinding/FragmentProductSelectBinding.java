/*
 * Holds typed references to the views of the fragment_product_select layout and offers static ways
 * to inflate that layout or to attach to a view already inflated from it. Each reference is final
 * and set once by the protected constructor. A subclass calls that constructor with views found in
 * the tree; FragmentProductSelectBindingImpl below does this from a 41-slot array. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component on to the
 * overloads that take one. Those overloads then give the layout id to ViewDataBinding.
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

import com.dorritor.ja.catalogue.R;

/**
 * Abstract, so every instance comes from a subclass; callers obtain one through the static inflate
 * and bind methods.
 */
public abstract class FragmentProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ConstraintLayout changePantsLength;

  /**
   * Typed only as View, as are productColorSizeLayout and productInfoLayout. Code that needs a
   * narrower type must cast it.
   */
  @NonNull
  public final View detailsSelectAddMinus;

  @NonNull
  public final TextView distributionBag;

  @NonNull
  public final TextView distributionTextView;

  @NonNull
  public final ConstraintLayout expressConstraint;

  @NonNull
  public final TextView expressText;

  @NonNull
  public final TextView giftInformation;

  @NonNull
  public final ImageView hintSign;

  @NonNull
  public final TextView limitationTextView;

  @NonNull
  public final TextView measureMode;

  @NonNull
  public final TextView modeOfDistributionTitle;

  @NonNull
  public final TextView outsideLengthHint;

  @NonNull
  public final TextView outsideLengthPriceTv;

  @NonNull
  public final TextView pantsDistributionTextView;

  @NonNull
  public final TextView pantsLengthTextView;

  @NonNull
  public final LinearLayout pantsLinearLayout;

  @NonNull
  public final ConstraintLayout physicalStoreConstraint;

  @NonNull
  public final TextView physicalStoreText;

  @NonNull
  public final LinearLayout productChooseNum;

  @NonNull
  public final View productColorSizeLayout;

  @NonNull
  public final View productInfoLayout;

  @NonNull
  public final ConstraintLayout productPacking;

  @NonNull
  public final TextView productPantsLengthHint;

  @NonNull
  public final ConstraintLayout productSelectConstraint;

  @NonNull
  public final ConstraintLayout productSelectOutInside;

  @NonNull
  public final TextView productSelectStore;

  @NonNull
  public final ImageView productSelectStoreImg;

  @NonNull
  public final LinearLayout productSemiList;

  @NonNull
  public final LinearLayout productShopHint;

  @NonNull
  public final ConstraintLayout productShopStore;

  @NonNull
  public final TextView productStoreHint;

  @NonNull
  public final ImageView productsImgCourierDelivery;

  @NonNull
  public final TextView selectShopStore;

  @NonNull
  public final ConstraintLayout storeConstraint;

  @NonNull
  public final TextView storeDistribution;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final ImageView storesRushedToImg;

  @NonNull
  public final ImageView storesToTheImg;

  @NonNull
  public final TextView unlessPantsText;

  /**
   * Assigns each view to its field in parameter order, which is sorted by field name, for example
   * productStoreHint before productsImgCourierDelivery. A subclass must pass views in exactly this
   * order, because neighbouring parameters of the same type, such as the long runs of TextViews,
   * would swap without any compile error if misordered. _localFieldCount goes to ViewDataBinding
   * unchanged; the subclass below passes 0.
   */
  protected FragmentProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, ConstraintLayout changePantsLength, View detailsSelectAddMinus, TextView distributionBag,
      TextView distributionTextView, ConstraintLayout expressConstraint, TextView expressText,
      TextView giftInformation, ImageView hintSign, TextView limitationTextView,
      TextView measureMode, TextView modeOfDistributionTitle, TextView outsideLengthHint,
      TextView outsideLengthPriceTv, TextView pantsDistributionTextView,
      TextView pantsLengthTextView, LinearLayout pantsLinearLayout,
      ConstraintLayout physicalStoreConstraint, TextView physicalStoreText,
      LinearLayout productChooseNum, View productColorSizeLayout, View productInfoLayout,
      ConstraintLayout productPacking, TextView productPantsLengthHint,
      ConstraintLayout productSelectConstraint, ConstraintLayout productSelectOutInside,
      TextView productSelectStore, ImageView productSelectStoreImg, LinearLayout productSemiList,
      LinearLayout productShopHint, ConstraintLayout productShopStore, TextView productStoreHint,
      ImageView productsImgCourierDelivery, TextView selectShopStore,
      ConstraintLayout storeConstraint, TextView storeDistribution, TextView storeText, ImageView storesRushedToImg,
      ImageView storesToTheImg, TextView unlessPantsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.changePantsLength = changePantsLength;
    this.detailsSelectAddMinus = detailsSelectAddMinus;
    this.distributionBag = distributionBag;
    this.distributionTextView = distributionTextView;
    this.expressConstraint = expressConstraint;
    this.expressText = expressText;
    this.giftInformation = giftInformation;
    this.hintSign = hintSign;
    this.limitationTextView = limitationTextView;
    this.measureMode = measureMode;
    this.modeOfDistributionTitle = modeOfDistributionTitle;
    this.outsideLengthHint = outsideLengthHint;
    this.outsideLengthPriceTv = outsideLengthPriceTv;
    this.pantsDistributionTextView = pantsDistributionTextView;
    this.pantsLengthTextView = pantsLengthTextView;
    this.pantsLinearLayout = pantsLinearLayout;
    this.physicalStoreConstraint = physicalStoreConstraint;
    this.physicalStoreText = physicalStoreText;
    this.productChooseNum = productChooseNum;
    this.productColorSizeLayout = productColorSizeLayout;
    this.productInfoLayout = productInfoLayout;
    this.productPacking = productPacking;
    this.productPantsLengthHint = productPantsLengthHint;
    this.productSelectConstraint = productSelectConstraint;
    this.productSelectOutInside = productSelectOutInside;
    this.productSelectStore = productSelectStore;
    this.productSelectStoreImg = productSelectStoreImg;
    this.productSemiList = productSemiList;
    this.productShopHint = productShopHint;
    this.productShopStore = productShopStore;
    this.productStoreHint = productStoreHint;
    this.productsImgCourierDelivery = productsImgCourierDelivery;
    this.selectShopStore = selectShopStore;
    this.storeConstraint = storeConstraint;
    this.storeDistribution = storeDistribution;
    this.storeText = storeText;
    this.storesRushedToImg = storesRushedToImg;
    this.storesToTheImg = storesToTheImg;
    this.unlessPantsText = unlessPantsText;
  }

  /**
   * Inflates fragment_product_select with the default component. root supplies layout parameters,
   * and with attachToRoot true the new view is also added to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Carries out inflation for the overload above. It passes this layout's id to inflateInternal so
   * the returned binding corresponds to these views.
   */
  @NonNull
  @Deprecated
  public static FragmentProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSelectBinding>inflateInternal(inflater, R.layout.fragment_product_select, root, attachToRoot, component);
  }

  /**
   * With no parent, layout attributes on the layout's root are not turned into layout parameters,
   * as LayoutInflater does for a null root.
   */
  @NonNull
  public static FragmentProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment, so this overload and the one above both yield a
   * view that is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static FragmentProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSelectBinding>inflateInternal(inflater, R.layout.fragment_product_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_product_select, using the default component. The
   * view is expected to be the root of that layout.
   */
  public static FragmentProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentProductSelectBinding)bind(component, view, R.layout.fragment_product_select);
  }
}
