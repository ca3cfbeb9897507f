/*
 * Exposes the identified views of fragment_product_detail as final, non-null fields, so a product
 * detail screen can fill its frame containers and text views without lookups. The static inflate
 * and bind methods pass R.layout.fragment_product_detail to the data binding library. The library
 * supplies the concrete subclass, which assigns every field once through the protected
 * constructor. Overloads without a component parameter fill in DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.MyConstraintLayout;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerInfo;

  @NonNull
  public final TextView detailsAddToCar;

  @NonNull
  public final FrameLayout failureBg;

  @NonNull
  public final FrameLayout flProductInfo;

  @NonNull
  public final FrameLayout flProductSelectPage;

  @NonNull
  public final TextView modeOfDistributionTitle;

  @NonNull
  public final TextView noticeOfArrivalTip;

  @NonNull
  public final TextView productCouponMsg;

  /**
   * Typed as the app's own MyConstraintLayout, so callers get its methods without a cast. In the
   * concrete binding this field holds the root view from slot 0.
   */
  @NonNull
  public final MyConstraintLayout productDetailRoot;

  @NonNull
  public final NestedScrollView scrollv;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  /**
   * Each argument is assigned to the field of the same name. Four arguments are FrameLayouts and
   * four are TextViews, so swapping two of them would compile but point a field at the wrong view.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerInfo, TextView detailsAddToCar, FrameLayout failureBg,
      FrameLayout flProductInfo, FrameLayout flProductSelectPage, TextView modeOfDistributionTitle,
      TextView noticeOfArrivalTip, TextView productCouponMsg, MyConstraintLayout productDetailRoot,
      NestedScrollView scrollv, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerInfo = bannerInfo;
    this.detailsAddToCar = detailsAddToCar;
    this.failureBg = failureBg;
    this.flProductInfo = flProductInfo;
    this.flProductSelectPage = flProductSelectPage;
    this.modeOfDistributionTitle = modeOfDistributionTitle;
    this.noticeOfArrivalTip = noticeOfArrivalTip;
    this.productCouponMsg = productCouponMsg;
    this.productDetailRoot = productDetailRoot;
    this.scrollv = scrollv;
    this.space = space;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_detail under root and binds it with the
    // given component.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent or layout params; the caller attaches the
    // root itself.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for a view already inflated from fragment_product_detail, narrowed to
    // this type by the cast.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
