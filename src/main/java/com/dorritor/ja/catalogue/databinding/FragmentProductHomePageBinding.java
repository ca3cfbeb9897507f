/*
 * Declares the binding type for the product home page fragment layout and exposes forty of its
 * views as public final fields, so screen code reaches them without findViewById lookups. The
 * protected constructor assigns each field exactly once from the views that a subclass finds in
 * the inflated tree. The static inflate overloads all end in inflateInternal with
 * R.layout.fragment_product_home_page, while the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers receive the concrete subclass, typed as this abstract class.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.productdetail.banner.InfiniteBannerView;
import com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView;

public abstract class FragmentProductHomePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityTxDiscount;

  /**
   * setText on a TextSwitcher writes to its hidden child and then shows it, so successive calls
   * alternate between its two TextViews.
   */
  @NonNull
  public final TextSwitcher detailsSpecialOffers;

  /**
   * Typed as the app's own banner class, so the subclass casts the mapped view to it; the layout
   * must declare that class or the cast throws ClassCastException.
   */
  @NonNull
  public final InfiniteBannerView productBanner;

  @NonNull
  public final ConstraintLayout productBannerView;

  @NonNull
  public final TextView productBmDes;

  @NonNull
  public final ImageView productCollectImg;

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
  public final TextView productOriginPrePrice;

  @NonNull
  public final TextView productOriginPrice;

  @NonNull
  public final TextView productPopupText;

  /**
   * Held as a ConstraintLayout, not a TextView, so a click listener or visibility change set on it
   * covers all of its children.
   */
  @NonNull
  public final ConstraintLayout productPopupTouch;

  @NonNull
  public final TextView productPrePrice;

  @NonNull
  public final ConstraintLayout productPrePriceConstraintLayout;

  @NonNull
  public final TextView productPrePriceText;

  @NonNull
  public final TextView productPreTag;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ConstraintLayout productPriceConstraintLayout;

  @NonNull
  public final RelativeLayout productPriceRelative;

  /**
   * RatingBar values are read and written through getRating and setRating in star units.
   */
  @NonNull
  public final RatingBar productRatingBar;

  @NonNull
  public final FrameLayout productSelectFrameLayout;

  @NonNull
  public final LinearLayout productSelectImg;

  /**
   * Typed as UnderLineTextView rather than TextView, so the same cast rule as productBanner
   * applies.
   */
  @NonNull
  public final UnderLineTextView productSubTitle;

  @NonNull
  public final TextView productTag;

  /**
   * productTitle holds a ConstraintLayout container, not a TextView, so it takes no text itself.
   */
  @NonNull
  public final ConstraintLayout productTitle;

  @NonNull
  public final ImageView productViewBack;

  @NonNull
  public final TextView productViewTitle;

  @NonNull
  public final TextView productlistCombination;

  @NonNull
  public final ConstraintLayout productsStylingBook;

  @NonNull
  public final TextView selloutShow;

  /**
   * Both RecyclerView fields display nothing until a caller attaches a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView stylingBookRec;

  @NonNull
  public final TextView stylingBookTextView;

  @NonNull
  public final RecyclerView stylingHintRv;

  @NonNull
  public final TextView stylingHintTitle1;

  @NonNull
  public final TextView stylingHintTitle2;

  /**
   * Views arrive in field order; most parameters share the TextView type, so swapping two in a
   * caller still compiles but binds the wrong view to a field.
   */
  protected FragmentProductHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityTxDiscount, TextSwitcher detailsSpecialOffers,
      InfiniteBannerView productBanner, ConstraintLayout productBannerView, TextView productBmDes,
      ImageView productCollectImg, TextView productDepositPrePrice, TextView productDepositText,
      TextView productDetailsTitle, TextView productEarnestPrice, TextView productEarnestText,
      TextView productFinalPaymentText, TextView productFinalPaymentTime,
      TextView productOriginPrePrice, TextView productOriginPrice, TextView productPopupText,
      ConstraintLayout productPopupTouch, TextView productPrePrice,
      ConstraintLayout productPrePriceConstraintLayout, TextView productPrePriceText,
      TextView productPreTag, TextView productPrice,
      ConstraintLayout productPriceConstraintLayout, RelativeLayout productPriceRelative,
      RatingBar productRatingBar, FrameLayout productSelectFrameLayout,
      LinearLayout productSelectImg, UnderLineTextView productSubTitle, TextView productTag,
      ConstraintLayout productTitle, ImageView productViewBack, TextView productViewTitle,
      TextView productlistCombination, ConstraintLayout productsStylingBook,
      TextView selloutShow, RecyclerView stylingBookRec, TextView stylingBookTextView,
      RecyclerView stylingHintRv, TextView stylingHintTitle1, TextView stylingHintTitle2) {
    // The parent constructor must run first; it stores the root and binding component and uses
    // _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityTxDiscount = commodityTxDiscount;
    this.detailsSpecialOffers = detailsSpecialOffers;
    this.productBanner = productBanner;
    this.productBannerView = productBannerView;
    this.productBmDes = productBmDes;
    this.productCollectImg = productCollectImg;
    this.productDepositPrePrice = productDepositPrePrice;
    this.productDepositText = productDepositText;
    this.productDetailsTitle = productDetailsTitle;
    this.productEarnestPrice = productEarnestPrice;
    this.productEarnestText = productEarnestText;
    this.productFinalPaymentText = productFinalPaymentText;
    this.productFinalPaymentTime = productFinalPaymentTime;
    this.productOriginPrePrice = productOriginPrePrice;
    this.productOriginPrice = productOriginPrice;
    this.productPopupText = productPopupText;
    this.productPopupTouch = productPopupTouch;
    this.productPrePrice = productPrePrice;
    this.productPrePriceConstraintLayout = productPrePriceConstraintLayout;
    this.productPrePriceText = productPrePriceText;
    this.productPreTag = productPreTag;
    this.productPrice = productPrice;
    this.productPriceConstraintLayout = productPriceConstraintLayout;
    this.productPriceRelative = productPriceRelative;
    this.productRatingBar = productRatingBar;
    this.productSelectFrameLayout = productSelectFrameLayout;
    this.productSelectImg = productSelectImg;
    this.productSubTitle = productSubTitle;
    this.productTag = productTag;
    this.productTitle = productTitle;
    this.productViewBack = productViewBack;
    this.productViewTitle = productViewTitle;
    this.productlistCombination = productlistCombination;
    this.productsStylingBook = productsStylingBook;
    this.selloutShow = selloutShow;
    this.stylingBookRec = stylingBookRec;
    this.stylingBookTextView = stylingBookTextView;
    this.stylingHintRv = stylingHintRv;
    this.stylingHintTitle1 = stylingHintTitle1;
    this.stylingHintTitle2 = stylingHintTitle2;
  }

  @NonNull
  public static FragmentProductHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false only borrows root's layout
    // parameters and leaves adding it to the caller.
    return ViewDataBinding.<FragmentProductHomePageBinding>inflateInternal(inflater, R.layout.fragment_product_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives a view with no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentProductHomePageBinding>inflateInternal(inflater, R.layout.fragment_product_home_page, null, false, component);
  }

  public static FragmentProductHomePageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic result of the library lookup for this layout id to this binding type.
    return (FragmentProductHomePageBinding)bind(component, view, R.layout.fragment_product_home_page);
  }
}
