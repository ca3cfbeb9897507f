/*
 * Exposes the views of the select_fragment layout as public final fields and provides static
 * factories for a binding over them. The constructor receives every view once and the fields are
 * never reassigned, so a binding stays tied to the tree it was built from. Short factories supply
 * DataBindingUtil's default component and forward to the deprecated component-taking ones. Those
 * reach the base class, using inflateInternal to build a new tree from R.layout.select_fragment
 * and bind to wrap a tree that already exists.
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

public abstract class SelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changePantsLength;

  @NonNull
  public final LinearLayout detailsBottomPreheat;

  @NonNull
  public final TextView detailsBottomPreheatText;

  @NonNull
  public final TextView detailsColor;

  /**
   * Declared as plain View, so reaching its children needs findViewById or a cast to the real
   * class.
   */
  @NonNull
  public final View detailsSelectAddMinus;

  @NonNull
  public final TextView detailsSelectColor;

  /**
   * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView detailsSelectColorRec;

  /**
   * A ConstraintLayout, unlike detailsSelectSizeImg below, which is a LinearLayout. Code that
   * casts their layout params must use the matching LayoutParams type for each.
   */
  @NonNull
  public final ConstraintLayout detailsSelectImg;

  @NonNull
  public final LinearLayout detailsSelectOne;

  @NonNull
  public final TextView detailsSelectPrice;

  @NonNull
  public final TextView detailsSelectSelect;

  @NonNull
  public final TextView detailsSelectSize;

  @NonNull
  public final LinearLayout detailsSelectSizeImg;

  /**
   * A separate list from detailsSelectColorRec, needing its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView detailsSelectSizeRec;

  @NonNull
  public final TextView detailsSelectSizeText;

  @NonNull
  public final LinearLayout detailsSelectThree;

  @NonNull
  public final TextView detailsSelectTwo;

  @NonNull
  public final ConstraintLayout detailsSelectUselessOne;

  @NonNull
  public final TextView detailsSize;

  @NonNull
  public final LinearLayout detailsUselessNine;

  @NonNull
  public final TextView distributionBag;

  @NonNull
  public final TextView distributionTextView;

  @NonNull
  public final TextView giftInformation;

  @NonNull
  public final ImageView hintSign;

  @NonNull
  public final TextView limitationTextView;

  @NonNull
  public final TextView measureMode;

  @NonNull
  public final TextView outsideLengthHint;

  @NonNull
  public final TextView pantsDistributionTextView;

  @NonNull
  public final TextView pantsLengthTextView;

  @NonNull
  public final LinearLayout pantsLinearLayout;

  @NonNull
  public final LinearLayout productDistributionMode;

  @NonNull
  public final LinearLayout productLove;

  @NonNull
  public final LinearLayout productPreSale;

  @NonNull
  public final TextView productPreSalePay;

  /**
   * Also a plain View, so its type tells nothing about what it contains.
   */
  @NonNull
  public final View productSelectInclude;

  @NonNull
  public final LinearLayout productShopCarAndBuy;

  @NonNull
  public final TextView selectFragmentAddShoppingCar;

  @NonNull
  public final ConstraintLayout selectFragmentConstraint;

  @NonNull
  public final TextView selectFragmentCreateTempOrders;

  @NonNull
  public final ImageView selectFragmentImg;

  /**
   * Same type as selectFragmentConstraint, so the two are told apart only by field name.
   */
  @NonNull
  public final ConstraintLayout selectFragmentInner;

  @NonNull
  public final TextView selectPreSalePrice;

  @NonNull
  public final TextView selectPreSalePriceText;

  @NonNull
  public final TextView selectShopStore;

  @NonNull
  public final TextView selectSubscriptionText;

  @NonNull
  public final TextView selloutText;

  @NonNull
  public final TextView unlessPantsText;

  /**
   * Arguments come in field declaration order, which is alphabetical by field name. Since most are
   * TextViews or LinearLayouts, a misplaced argument compiles and silently binds the wrong view,
   * so the calling subclass must match this list exactly.
   */
  protected SelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout changePantsLength, LinearLayout detailsBottomPreheat,
      TextView detailsBottomPreheatText, TextView detailsColor, View detailsSelectAddMinus,
      TextView detailsSelectColor, RecyclerView detailsSelectColorRec,
      ConstraintLayout detailsSelectImg, LinearLayout detailsSelectOne,
      TextView detailsSelectPrice, TextView detailsSelectSelect, TextView detailsSelectSize,
      LinearLayout detailsSelectSizeImg, RecyclerView detailsSelectSizeRec,
      TextView detailsSelectSizeText, LinearLayout detailsSelectThree, TextView detailsSelectTwo,
      ConstraintLayout detailsSelectUselessOne, TextView detailsSize,
      LinearLayout detailsUselessNine, TextView distributionBag, TextView distributionTextView,
      TextView giftInformation, ImageView hintSign, TextView limitationTextView,
      TextView measureMode, TextView outsideLengthHint, TextView pantsDistributionTextView,
      TextView pantsLengthTextView, LinearLayout pantsLinearLayout,
      LinearLayout productDistributionMode, LinearLayout productLove,
      LinearLayout productPreSale, TextView productPreSalePay, View productSelectInclude,
      LinearLayout productShopCarAndBuy, TextView selectFragmentAddShoppingCar,
      ConstraintLayout selectFragmentConstraint, TextView selectFragmentCreateTempOrders,
      ImageView selectFragmentImg, ConstraintLayout selectFragmentInner,
      TextView selectPreSalePrice, TextView selectPreSalePriceText, TextView selectShopStore,
      TextView selectSubscriptionText, TextView selloutText, TextView unlessPantsText) {
    // Java requires this call first, so the base class has the root and field count before any
    // view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePantsLength = changePantsLength;
    this.detailsBottomPreheat = detailsBottomPreheat;
    this.detailsBottomPreheatText = detailsBottomPreheatText;
    this.detailsColor = detailsColor;
    this.detailsSelectAddMinus = detailsSelectAddMinus;
    this.detailsSelectColor = detailsSelectColor;
    this.detailsSelectColorRec = detailsSelectColorRec;
    this.detailsSelectImg = detailsSelectImg;
    this.detailsSelectOne = detailsSelectOne;
    this.detailsSelectPrice = detailsSelectPrice;
    this.detailsSelectSelect = detailsSelectSelect;
    this.detailsSelectSize = detailsSelectSize;
    this.detailsSelectSizeImg = detailsSelectSizeImg;
    this.detailsSelectSizeRec = detailsSelectSizeRec;
    this.detailsSelectSizeText = detailsSelectSizeText;
    this.detailsSelectThree = detailsSelectThree;
    this.detailsSelectTwo = detailsSelectTwo;
    this.detailsSelectUselessOne = detailsSelectUselessOne;
    this.detailsSize = detailsSize;
    this.detailsUselessNine = detailsUselessNine;
    this.distributionBag = distributionBag;
    this.distributionTextView = distributionTextView;
    this.giftInformation = giftInformation;
    this.hintSign = hintSign;
    this.limitationTextView = limitationTextView;
    this.measureMode = measureMode;
    this.outsideLengthHint = outsideLengthHint;
    this.pantsDistributionTextView = pantsDistributionTextView;
    this.pantsLengthTextView = pantsLengthTextView;
    this.pantsLinearLayout = pantsLinearLayout;
    this.productDistributionMode = productDistributionMode;
    this.productLove = productLove;
    this.productPreSale = productPreSale;
    this.productPreSalePay = productPreSalePay;
    this.productSelectInclude = productSelectInclude;
    this.productShopCarAndBuy = productShopCarAndBuy;
    this.selectFragmentAddShoppingCar = selectFragmentAddShoppingCar;
    this.selectFragmentConstraint = selectFragmentConstraint;
    this.selectFragmentCreateTempOrders = selectFragmentCreateTempOrders;
    this.selectFragmentImg = selectFragmentImg;
    this.selectFragmentInner = selectFragmentInner;
    this.selectPreSalePrice = selectPreSalePrice;
    this.selectPreSalePriceText = selectPreSalePriceText;
    this.selectShopStore = selectShopStore;
    this.selectSubscriptionText = selectSubscriptionText;
    this.selloutText = selloutText;
    this.unlessPantsText = unlessPantsText;
  }

  /**
   * root supplies layout parameters when given, and with attachToRoot true the new tree is also
   * added to it.
   */
  @NonNull
  public static SelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, differing only in their
    // parent and attach arguments.
    return ViewDataBinding.<SelectFragmentBinding>inflateInternal(inflater, R.layout.select_fragment, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload below with the default component: no parent and no attach.
   */
  @NonNull
  public static SelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the returned root is detached and has no container
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<SelectFragmentBinding>inflateInternal(inflater, R.layout.select_fragment, null, false, component);
  }

  public static SelectFragmentBinding bind(@NonNull View view) {
    // Reuses an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed here by cast.
    return (SelectFragmentBinding)bind(component, view, R.layout.select_fragment);
  }
}
