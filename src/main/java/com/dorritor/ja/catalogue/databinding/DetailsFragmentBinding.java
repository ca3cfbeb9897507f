/*
 * Declares the binding type for the details_fragment layout. It holds one final reference for each
 * named view in that layout, plus the bound DetailsViewModel, and offers static inflate and bind
 * methods. A concrete subclass finds the views and passes them to the protected constructor in the
 * declared order. The same subclass supplies setViewModel, and getViewModel returns whatever is
 * held in mViewModel. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed ones, which
 * call ViewDataBinding with this layout's id.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.details.DetailsViewModel;
import com.dorritor.ja.catalogue.view.MyConstraintLayout;

public abstract class DetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsAddToCar;

  @NonNull
  public final LinearLayout detailsBottom;

  @NonNull
  public final LinearLayout detailsBottomBar;

  @NonNull
  public final LinearLayout detailsBottomPreSale;

  @NonNull
  public final LinearLayout detailsBottomPreheat;

  @NonNull
  public final TextView detailsBottomPreheatText;

  @NonNull
  public final LinearLayout detailsBottomUnLogin;

  @NonNull
  public final TextView detailsBottomUnLoginText;

  @NonNull
  public final TextView detailsBuyImmediately;

  @NonNull
  public final ImageView detailsCollectImg;

  @NonNull
  public final FrameLayout detailsHeadFragment;

  @NonNull
  public final LinearLayout detailsHomePage;

  @NonNull
  public final ConstraintLayout detailsLinearLayout;

  @NonNull
  public final MyConstraintLayout detailsParent;

  @NonNull
  public final FrameLayout detailsPopup;

  @NonNull
  public final TextView detailsPreSaleDate;

  @NonNull
  public final TextView detailsPreSalePrice;

  @NonNull
  public final FrameLayout detailsPrice;

  @NonNull
  public final FrameLayout detailsProductFrame;

  @NonNull
  public final NestedScrollView detailsScrollview;

  @NonNull
  public final LinearLayout detailsServicePage;

  @NonNull
  public final LinearLayout detailsShopCarPage;

  @NonNull
  public final TextView detailsShoppingCarNum;

  @NonNull
  public final FrameLayout detailsSlideShow;

  @NonNull
  public final FrameLayout detailsStarFrame;

  @NonNull
  public final FrameLayout detailsStylingBook;

  @NonNull
  public final FrameLayout detailsTab;

  @NonNull
  public final FrameLayout detailsTabFrame;

  @NonNull
  public final TabLayout detailsTableLayoutOut;

  @NonNull
  public final FrameLayout detailsTopFrame;

  @NonNull
  public final LinearLayout detailsUnLess;

  @NonNull
  public final TextView outSideTextView;

  @NonNull
  public final TextView selloutShow;

  @NonNull
  public final TabItem tabItemOne;

  @NonNull
  public final TabItem tabItemTwo;

  /**
   * It is protected so that a subclass's setViewModel can write it, and it is null until something
   * is stored.
   */
  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * Arguments must arrive in the same order as this parameter list, and each one is assigned to
   * the field of the same name. _localFieldCount tells the base class how many observables the
   * subclass watches.
   */
  protected DetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsAddToCar, LinearLayout detailsBottom, LinearLayout detailsBottomBar,
      LinearLayout detailsBottomPreSale, LinearLayout detailsBottomPreheat,
      TextView detailsBottomPreheatText, LinearLayout detailsBottomUnLogin,
      TextView detailsBottomUnLoginText, TextView detailsBuyImmediately, ImageView detailsCollectImg,
      FrameLayout detailsHeadFragment, LinearLayout detailsHomePage,
      ConstraintLayout detailsLinearLayout, MyConstraintLayout detailsParent,
      FrameLayout detailsPopup, TextView detailsPreSaleDate, TextView detailsPreSalePrice,
      FrameLayout detailsPrice, FrameLayout detailsProductFrame,
      NestedScrollView detailsScrollview, LinearLayout detailsServicePage,
      LinearLayout detailsShopCarPage, TextView detailsShoppingCarNum,
      FrameLayout detailsSlideShow, FrameLayout detailsStarFrame, FrameLayout detailsStylingBook,
      FrameLayout detailsTab, FrameLayout detailsTabFrame, TabLayout detailsTableLayoutOut,
      FrameLayout detailsTopFrame, LinearLayout detailsUnLess, TextView outSideTextView,
      TextView selloutShow, TabItem tabItemOne, TabItem tabItemTwo) {
    // The base constructor runs first, then each view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsAddToCar = detailsAddToCar;
    this.detailsBottom = detailsBottom;
    this.detailsBottomBar = detailsBottomBar;
    this.detailsBottomPreSale = detailsBottomPreSale;
    this.detailsBottomPreheat = detailsBottomPreheat;
    this.detailsBottomPreheatText = detailsBottomPreheatText;
    this.detailsBottomUnLogin = detailsBottomUnLogin;
    this.detailsBottomUnLoginText = detailsBottomUnLoginText;
    this.detailsBuyImmediately = detailsBuyImmediately;
    this.detailsCollectImg = detailsCollectImg;
    this.detailsHeadFragment = detailsHeadFragment;
    this.detailsHomePage = detailsHomePage;
    this.detailsLinearLayout = detailsLinearLayout;
    this.detailsParent = detailsParent;
    this.detailsPopup = detailsPopup;
    this.detailsPreSaleDate = detailsPreSaleDate;
    this.detailsPreSalePrice = detailsPreSalePrice;
    this.detailsPrice = detailsPrice;
    this.detailsProductFrame = detailsProductFrame;
    this.detailsScrollview = detailsScrollview;
    this.detailsServicePage = detailsServicePage;
    this.detailsShopCarPage = detailsShopCarPage;
    this.detailsShoppingCarNum = detailsShoppingCarNum;
    this.detailsSlideShow = detailsSlideShow;
    this.detailsStarFrame = detailsStarFrame;
    this.detailsStylingBook = detailsStylingBook;
    this.detailsTab = detailsTab;
    this.detailsTabFrame = detailsTabFrame;
    this.detailsTableLayoutOut = detailsTableLayoutOut;
    this.detailsTopFrame = detailsTopFrame;
    this.detailsUnLess = detailsUnLess;
    this.outSideTextView = outSideTextView;
    this.selloutShow = selloutShow;
    this.tabItemOne = tabItemOne;
    this.tabItemTwo = tabItemTwo;
  }

  /**
   * Left abstract here; because getViewModel reads only mViewModel, the value a subclass stores
   * there is what callers get back.
   */
  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the result is added to root; when root is null, nothing is
    // attached.
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, R.layout.details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root element.
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, R.layout.details_fragment, null, false, component);
  }

  public static DetailsFragmentBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by details_fragment, and the result is cast to this type, so the view is
    // expected to come from that layout.
    return (DetailsFragmentBinding)bind(component, view, R.layout.details_fragment);
  }
}
