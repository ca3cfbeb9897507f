/*
 * Gives typed, non-null access to the views of the fragment_product_home layout, along with the
 * static entry points that build that access. A caller gets an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by wrapping a view that is already inflated
 * with bind. Each overload without a component forwards to its longer sibling with
 * DataBindingUtil.getDefaultComponent(). The longer overloads hand R.layout.fragment_product_home
 * to ViewDataBinding, which returns an instance whose fields were filled through the protected
 * constructor. The view fields are final, so the views a binding refers to never change after
 * construction.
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
import com.dorritor.ja.catalogue.view.TipPopup;
import com.dorritor.ja.catalogue.view.ratingstar.RatingStarView;
import com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView;

/**
 * Abstract, so a subclass must look up the views and supply them as constructor arguments. Each
 * field is named after its view id in camel case, for example product_info_layout becomes
 * productInfoLayout.
 */
public abstract class FragmentProductHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changePantsLength;

  @NonNull
  public final TextView commentCount;

  /**
   * Declared as plain View rather than a widget type, so code that needs a narrower API must cast
   * it first; the same holds for productColorSizeLayout and productInfoLayout.
   */
  @NonNull
  public final View detailsSelectAddMinus;

  @NonNull
  public final ImageView detailsSelectSizeIcon;

  @NonNull
  public final LinearLayout detailsSelectSizeImg;

  @NonNull
  public final TextView detailsSelectSizeText;

  @NonNull
  public final TextView distributionBag;

  @NonNull
  public final TextView distributionSpinner;

  @NonNull
  public final LinearLayout expressConstraint;

  @NonNull
  public final TextView expressText;

  @NonNull
  public final TextView giftCasePriceTv;

  @NonNull
  public final TextView giftInformation;

  @NonNull
  public final ImageView hintSign;

  @NonNull
  public final TextView inventoryTimeText;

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
  public final LinearLayout pantsLinearLayout;

  @NonNull
  public final TextView pantsSpinner;

  @NonNull
  public final TextView pantsValueSpinner;

  @NonNull
  public final ConstraintLayout physicalStoreConstraint;

  @NonNull
  public final TextView physicalStoreText;

  @NonNull
  public final TextView productBmDes;

  @NonNull
  public final LinearLayout productChooseNum;

  @NonNull
  public final ImageView productCollectImg;

  @NonNull
  public final View productColorSizeLayout;

  @NonNull
  public final TextView productDepositPrePrice;

  @NonNull
  public final TextView productDepositText;

  @NonNull
  public final TextView productDetailsTitle;

  @NonNull
  public final TextView productEarnestPrice;

  @NonNull
  public final TextView productEarnestText;

  @NonNull
  public final TextView productFinalPaymentText;

  @NonNull
  public final TextView productFinalPaymentTime;

  @NonNull
  public final View productInfoLayout;

  @NonNull
  public final TextView productOriginPrePrice;

  /**
   * Typed with a project view class, as are productPrice, productRatingBar, productSubTitle and
   * sizeTipDialogLayout. If one of those view types changes in the layout, this field, its
   * constructor parameter and the subclass cast must change together.
   */
  @NonNull
  public final CustomFontTextView productOriginPrice;

  @NonNull
  public final TextView productOriginPriceTitle;

  @NonNull
  public final ConstraintLayout productPacking;

  @NonNull
  public final TextView productPantsLengthHint;

  @NonNull
  public final TextView productPrePrice;

  @NonNull
  public final ConstraintLayout productPrePriceConstraintLayout;

  @NonNull
  public final TextView productPrePriceText;

  @NonNull
  public final TextView productPreTag;

  @NonNull
  public final TextView productPresaleDate;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final ConstraintLayout productPriceConstraintLayout;

  @NonNull
  public final RelativeLayout productPriceRelative;

  @NonNull
  public final RatingStarView productRatingBar;

  @NonNull
  public final LinearLayout productSelectConstraint;

  @NonNull
  public final ConstraintLayout productSelectOutInside;

  @NonNull
  public final TextView productSelectStore;

  @NonNull
  public final LinearLayout productSemiList;

  @NonNull
  public final ImageView productShareImg;

  @NonNull
  public final TextView productStoreHint;

  @NonNull
  public final UnderLineTextView productSubTitle;

  /**
   * The binding holds only this reference and sets nothing on it, so the adapter and layout
   * manager must be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView productTagRv;

  @NonNull
  public final TextView productlistCombination;

  @NonNull
  public final ImageView productsImgCourierDelivery;

  @NonNull
  public final TextView selectShopStore;

  @NonNull
  public final TipPopup sizeTipDialogLayout;

  @NonNull
  public final LinearLayout storeConstraint;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final ImageView storesRushedToImg;

  @NonNull
  public final ImageView storesToTheImg;

  @NonNull
  public final TextView unlessPantsText;

  /**
   * Receives the views by position, with parameters sorted by field name in character-code order,
   * so productTagRv comes before productlistCombination. A subclass must pass its views in exactly
   * this order. Swapping two parameters of the same type, such as two TextViews, would still
   * compile but would wire each field to the wrong view.
   */
  protected FragmentProductHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout changePantsLength, TextView commentCount, View detailsSelectAddMinus,
      ImageView detailsSelectSizeIcon, LinearLayout detailsSelectSizeImg,
      TextView detailsSelectSizeText, TextView distributionBag, TextView distributionSpinner,
      LinearLayout expressConstraint, TextView expressText, TextView giftCasePriceTv,
      TextView giftInformation, ImageView hintSign, TextView inventoryTimeText,
      TextView limitationTextView, TextView measureMode, TextView modeOfDistributionTitle,
      TextView outsideLengthHint, TextView outsideLengthPriceTv, LinearLayout pantsLinearLayout,
      TextView pantsSpinner, TextView pantsValueSpinner, ConstraintLayout physicalStoreConstraint,
      TextView physicalStoreText, TextView productBmDes, LinearLayout productChooseNum,
      ImageView productCollectImg, View productColorSizeLayout, TextView productDepositPrePrice,
      TextView productDepositText, TextView productDetailsTitle, TextView productEarnestPrice,
      TextView productEarnestText, TextView productFinalPaymentText,
      TextView productFinalPaymentTime, View productInfoLayout, TextView productOriginPrePrice,
      CustomFontTextView productOriginPrice, TextView productOriginPriceTitle,
      ConstraintLayout productPacking, TextView productPantsLengthHint, TextView productPrePrice,
      ConstraintLayout productPrePriceConstraintLayout, TextView productPrePriceText,
      TextView productPreTag, TextView productPresaleDate, CustomFontTextView productPrice,
      ConstraintLayout productPriceConstraintLayout, RelativeLayout productPriceRelative,
      RatingStarView productRatingBar, LinearLayout productSelectConstraint,
      ConstraintLayout productSelectOutInside, TextView productSelectStore,
      LinearLayout productSemiList, ImageView productShareImg, TextView productStoreHint,
      UnderLineTextView productSubTitle, RecyclerView productTagRv,
      TextView productlistCombination, ImageView productsImgCourierDelivery,
      TextView selectShopStore, TipPopup sizeTipDialogLayout, LinearLayout storeConstraint,
      TextView storeText, ImageView storesRushedToImg, ImageView storesToTheImg,
      TextView unlessPantsText) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable fields this binding tracks, and only after it returns are the view fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePantsLength = changePantsLength;
    this.commentCount = commentCount;
    this.detailsSelectAddMinus = detailsSelectAddMinus;
    this.detailsSelectSizeIcon = detailsSelectSizeIcon;
    this.detailsSelectSizeImg = detailsSelectSizeImg;
    this.detailsSelectSizeText = detailsSelectSizeText;
    this.distributionBag = distributionBag;
    this.distributionSpinner = distributionSpinner;
    this.expressConstraint = expressConstraint;
    this.expressText = expressText;
    this.giftCasePriceTv = giftCasePriceTv;
    this.giftInformation = giftInformation;
    this.hintSign = hintSign;
    this.inventoryTimeText = inventoryTimeText;
    this.limitationTextView = limitationTextView;
    this.measureMode = measureMode;
    this.modeOfDistributionTitle = modeOfDistributionTitle;
    this.outsideLengthHint = outsideLengthHint;
    this.outsideLengthPriceTv = outsideLengthPriceTv;
    this.pantsLinearLayout = pantsLinearLayout;
    this.pantsSpinner = pantsSpinner;
    this.pantsValueSpinner = pantsValueSpinner;
    this.physicalStoreConstraint = physicalStoreConstraint;
    this.physicalStoreText = physicalStoreText;
    this.productBmDes = productBmDes;
    this.productChooseNum = productChooseNum;
    this.productCollectImg = productCollectImg;
    this.productColorSizeLayout = productColorSizeLayout;
    this.productDepositPrePrice = productDepositPrePrice;
    this.productDepositText = productDepositText;
    this.productDetailsTitle = productDetailsTitle;
    this.productEarnestPrice = productEarnestPrice;
    this.productEarnestText = productEarnestText;
    this.productFinalPaymentText = productFinalPaymentText;
    this.productFinalPaymentTime = productFinalPaymentTime;
    this.productInfoLayout = productInfoLayout;
    this.productOriginPrePrice = productOriginPrePrice;
    this.productOriginPrice = productOriginPrice;
    this.productOriginPriceTitle = productOriginPriceTitle;
    this.productPacking = productPacking;
    this.productPantsLengthHint = productPantsLengthHint;
    this.productPrePrice = productPrePrice;
    this.productPrePriceConstraintLayout = productPrePriceConstraintLayout;
    this.productPrePriceText = productPrePriceText;
    this.productPreTag = productPreTag;
    this.productPresaleDate = productPresaleDate;
    this.productPrice = productPrice;
    this.productPriceConstraintLayout = productPriceConstraintLayout;
    this.productPriceRelative = productPriceRelative;
    this.productRatingBar = productRatingBar;
    this.productSelectConstraint = productSelectConstraint;
    this.productSelectOutInside = productSelectOutInside;
    this.productSelectStore = productSelectStore;
    this.productSemiList = productSemiList;
    this.productShareImg = productShareImg;
    this.productStoreHint = productStoreHint;
    this.productSubTitle = productSubTitle;
    this.productTagRv = productTagRv;
    this.productlistCombination = productlistCombination;
    this.productsImgCourierDelivery = productsImgCourierDelivery;
    this.selectShopStore = selectShopStore;
    this.sizeTipDialogLayout = sizeTipDialogLayout;
    this.storeConstraint = storeConstraint;
    this.storeText = storeText;
    this.storesRushedToImg = storesRushedToImg;
    this.storesToTheImg = storesToTheImg;
    this.unlessPantsText = unlessPantsText;
  }

  /**
   * Inflates under the default component. root supplies layout parameters for the inflated view,
   * and it also becomes that view's parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id; the explicit type argument fixes the return type, so
    // no cast is needed here.
    return ViewDataBinding.<FragmentProductHomeBinding>inflateInternal(inflater, R.layout.fragment_product_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The layout attributes on the layout's root
   * element are therefore not turned into layout parameters, and the caller must add the returned
   * root view somewhere itself.
   */
  @NonNull
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching the parentless behaviour of the overload above.
    return ViewDataBinding.<FragmentProductHomeBinding>inflateInternal(inflater, R.layout.fragment_product_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_product_home instead of inflating a new one.
   */
  @NonNull
  public static FragmentProductHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static FragmentProductHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general ViewDataBinding for the given layout
    // id, hence the cast to this type.
    return (FragmentProductHomeBinding)bind(component, view, R.layout.fragment_product_home);
  }
}
