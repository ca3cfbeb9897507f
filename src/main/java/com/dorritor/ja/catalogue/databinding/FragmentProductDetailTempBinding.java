/*
 * Exposes the identified views of fragment_product_detail_temp as final, non-null fields,
 * including an AppBarLayout with a CollapsingToolbarLayout and Toolbar, a NestedScrollView and
 * several frame containers, so a screen can drive a collapsing product page without view lookups.
 * The static inflate and bind methods pass R.layout.fragment_product_detail_temp to the data
 * binding library. The library supplies the concrete subclass, which assigns every field once
 * through the protected constructor. Overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones that take it, and inflating without a
 * parent leaves the root detached for the caller to add.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.productdetail.onecode.L4CoordinatorLayout;
import com.dorritor.ja.catalogue.view.MyConstraintLayout;

public abstract class FragmentProductDetailTempBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout bannerInfo;

  /**
   * Declared as plain View, so only View methods such as setVisibility or setAlpha are available
   * on it without a cast.
   */
  @NonNull
  public final View bannerInfoMask;

  @NonNull
  public final TextView detailsAddToCar;

  @NonNull
  public final LinearLayout detailsBottomRoot;

  @NonNull
  public final FrameLayout flProductInfo;

  @NonNull
  public final FrameLayout flProductSelectPage;

  @NonNull
  public final LinearLayout frontMsgLayout;

  @NonNull
  public final TextView modeOfDistributionTitle;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView productCouponMsg;

  /**
   * Typed as the app's L4CoordinatorLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final L4CoordinatorLayout productDetailCl;

  /**
   * Shares the MyConstraintLayout type and name with the productDetailRoot field in
   * FragmentProductDetailBinding.
   */
  @NonNull
  public final MyConstraintLayout productDetailRoot;

  @NonNull
  public final ConstraintLayout productTitle;

  @NonNull
  public final ImageView productViewBack;

  @NonNull
  public final ImageView productViewCart;

  @NonNull
  public final ImageView productViewCollect;

  @NonNull
  public final NestedScrollView scrollv;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so it can be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView upClick;

  /**
   * Each argument is assigned to the field of the same name. Several share a type (four
   * ImageViews, three FrameLayouts, three LinearLayouts), so a swapped argument would compile yet
   * point a field at the wrong view. _localFieldCount goes to the base class, which uses it to
   * size its tracking of observable fields.
   */
  protected FragmentProductDetailTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout,
      AppBarLayout appbarLayout, FrameLayout bannerInfo, View bannerInfoMask,
      TextView detailsAddToCar, LinearLayout detailsBottomRoot, FrameLayout flProductInfo,
      FrameLayout flProductSelectPage, LinearLayout frontMsgLayout, TextView modeOfDistributionTitle,
      LinearLayout msgLayout, TextView productCouponMsg, L4CoordinatorLayout productDetailCl,
      MyConstraintLayout productDetailRoot, ConstraintLayout productTitle, ImageView productViewBack,
      ImageView productViewCart, ImageView productViewCollect, NestedScrollView scrollv,
      Toolbar toolbar, ImageView upClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppFragmentCollapsingToolbarLayout = AppFragmentCollapsingToolbarLayout;
    this.appbarLayout = appbarLayout;
    this.bannerInfo = bannerInfo;
    this.bannerInfoMask = bannerInfoMask;
    this.detailsAddToCar = detailsAddToCar;
    this.detailsBottomRoot = detailsBottomRoot;
    this.flProductInfo = flProductInfo;
    this.flProductSelectPage = flProductSelectPage;
    this.frontMsgLayout = frontMsgLayout;
    this.modeOfDistributionTitle = modeOfDistributionTitle;
    this.msgLayout = msgLayout;
    this.productCouponMsg = productCouponMsg;
    this.productDetailCl = productDetailCl;
    this.productDetailRoot = productDetailRoot;
    this.productTitle = productTitle;
    this.productViewBack = productViewBack;
    this.productViewCart = productViewCart;
    this.productViewCollect = productViewCollect;
    this.scrollv = scrollv;
    this.toolbar = toolbar;
    this.upClick = upClick;
  }

  @NonNull
  public static FragmentProductDetailTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_detail_temp and binds the result with the
    // given component, which may be null.
    return ViewDataBinding.<FragmentProductDetailTempBinding>inflateInternal(inflater, R.layout.fragment_product_detail_temp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are ignored until the
    // caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false mirrors LayoutInflater.inflate with no parent: no layout params and
    // no attachment.
    return ViewDataBinding.<FragmentProductDetailTempBinding>inflateInternal(inflater, R.layout.fragment_product_detail_temp, null, false, component);
  }

  public static FragmentProductDetailTempBinding bind(@NonNull View view) {
    // Binds an existing hierarchy inflated from fragment_product_detail_temp instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves a binding for view against this layout id, and the cast narrows
    // it to this type.
    return (FragmentProductDetailTempBinding)bind(component, view, R.layout.fragment_product_detail_temp);
  }
}
