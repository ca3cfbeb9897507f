/*
 * Holds typed references to the views of the `fragment_commodity_item` layout, so callers reach
 * each view through a public final field instead of looking it up by id. The static `inflate`
 * overloads inflate that layout through `ViewDataBinding.inflateInternal`, and `bind` wraps a
 * hierarchy that is already inflated. The overloads that take no component pass
 * `DataBindingUtil.getDefaultComponent()` and delegate to the deprecated ones. The constructor is
 * protected: `FragmentCommodityItemBindingImpl` resolves every view from the layout and passes
 * them up in one call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.AutoLoadRecyclerView;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.L3CoordinatorLayout;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SkeletonFeatureView;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SkeletonNonFeatureView;
import com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabImgIndicatorView;
import com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabPageIndicatorWithImg;
import com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabPageIndicatorWithNoImg;

/**
 * Abstract because the view lookup and rebind logic live in `FragmentCommodityItemBindingImpl`;
 * this type only fixes the field set and the factory methods callers use.
 */
public abstract class FragmentCommodityItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AutoLoadRecyclerView cmsBottom;

  @NonNull
  public final RecyclerView cmsTop;

  @NonNull
  public final AutoLoadRecyclerView commoditeListRecyclerView;

  @NonNull
  public final ConstraintLayout commodityListScreen;

  @NonNull
  public final ConstraintLayout commodityListSort;

  @NonNull
  public final TextView commodityNumber;

  @NonNull
  public final SmartRefreshLayout commoditySmartLayout;

  @NonNull
  public final TextView commoditySort;

  @NonNull
  public final L3CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout headerFilterBtn;

  @NonNull
  public final LinearLayout headerFilterStockBtn;

  @NonNull
  public final ImageView headerIconFilter;

  @NonNull
  public final TextView headerNumFilter;

  @NonNull
  public final TabPageIndicatorWithImg imgTab;

  @NonNull
  public final TabImgIndicatorView imgTabIndicator;

  @NonNull
  public final LinearLayout imgTabLayout;

  @NonNull
  public final TextView noGoods;

  @NonNull
  public final TabPageIndicatorWithNoImg noImgTab;

  @NonNull
  public final TabPageIndicatorWithNoImg noImgTopTab;

  @NonNull
  public final TextView produclistDescribe;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ConstraintLayout productlistCombinationLable;

  @NonNull
  public final TextView productlistTag;

  @NonNull
  public final RecyclerView screenBtnRv;

  /**
   * Unlike the other fields, this holds a nested binding for the included `search_item` layout
   * rather than a View, and it has its own pending-binding and lifecycle state.
   */
  @NonNull
  public final SearchItemBinding searchInclude;

  @NonNull
  public final SkeletonNonFeatureView skeletonNonView;

  @NonNull
  public final SkeletonFeatureView skeletonView;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView storeSelect;

  @NonNull
  public final ConstraintLayout topRoot;

  /**
   * `_localFieldCount` is the number of observable slots the base class tracks; the subclass
   * passes 1, the one slot used by `searchInclude`. Many parameters share a type (`TextView`,
   * `ConstraintLayout`, `RecyclerView`), so a call that swaps two of them still compiles but wires
   * the wrong view to a field; the argument order in the subclass must match this list exactly.
   */
  protected FragmentCommodityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AutoLoadRecyclerView cmsBottom, RecyclerView cmsTop,
      AutoLoadRecyclerView commoditeListRecyclerView, ConstraintLayout commodityListScreen,
      ConstraintLayout commodityListSort, TextView commodityNumber,
      SmartRefreshLayout commoditySmartLayout, TextView commoditySort,
      L3CoordinatorLayout coordinatorLayout, FrameLayout headerFilterBtn,
      LinearLayout headerFilterStockBtn, ImageView headerIconFilter, TextView headerNumFilter,
      TabPageIndicatorWithImg imgTab, TabImgIndicatorView imgTabIndicator,
      LinearLayout imgTabLayout, TextView noGoods, TabPageIndicatorWithNoImg noImgTab,
      TabPageIndicatorWithNoImg noImgTopTab, TextView produclistDescribe, TextView productTitle,
      ConstraintLayout productlistCombinationLable, TextView productlistTag,
      RecyclerView screenBtnRv, SearchItemBinding searchInclude, SkeletonNonFeatureView skeletonNonView,
      SkeletonFeatureView skeletonView, TextView store, TextView storeSelect,
      ConstraintLayout topRoot) {
    // Java requires the super call first, and it must come before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.cmsBottom = cmsBottom;
    this.cmsTop = cmsTop;
    this.commoditeListRecyclerView = commoditeListRecyclerView;
    this.commodityListScreen = commodityListScreen;
    this.commodityListSort = commodityListSort;
    this.commodityNumber = commodityNumber;
    this.commoditySmartLayout = commoditySmartLayout;
    this.commoditySort = commoditySort;
    this.coordinatorLayout = coordinatorLayout;
    this.headerFilterBtn = headerFilterBtn;
    this.headerFilterStockBtn = headerFilterStockBtn;
    this.headerIconFilter = headerIconFilter;
    this.headerNumFilter = headerNumFilter;
    this.imgTab = imgTab;
    this.imgTabIndicator = imgTabIndicator;
    this.imgTabLayout = imgTabLayout;
    this.noGoods = noGoods;
    this.noImgTab = noImgTab;
    this.noImgTopTab = noImgTopTab;
    this.produclistDescribe = produclistDescribe;
    this.productTitle = productTitle;
    this.productlistCombinationLable = productlistCombinationLable;
    this.productlistTag = productlistTag;
    this.screenBtnRv = screenBtnRv;
    this.searchInclude = searchInclude;
    this.skeletonNonView = skeletonNonView;
    this.skeletonView = skeletonView;
    this.store = store;
    this.storeSelect = storeSelect;
    this.topRoot = topRoot;
  }

  /**
   * With `attachToRoot` true, the inflated root is added to `root`; with a null `root`, the layout
   * params of the root element are not resolved against a parent.
   */
  @NonNull
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * `inflateInternal` inflates `R.layout.fragment_commodity_item` with the given component and
   * returns the binding as this type, so every inflate overload funnels into this method or its
   * no-parent twin.
   */
  @Deprecated
  @NonNull
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityItemBinding>inflateInternal(inflater, R.layout.fragment_commodity_item, root, attachToRoot, component);
  }

  /**
   * Same as calling the three-argument form with a null parent and `attachToRoot` false, using the
   * default component.
   */
  @NonNull
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with `false` means the returned view is detached, and the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentCommodityItemBinding>inflateInternal(inflater, R.layout.fragment_commodity_item, null, false, component);
  }

  /**
   * The view passed here should be the root of a `fragment_commodity_item` hierarchy, since the
   * lookup below is keyed on that layout id.
   */
  public static FragmentCommodityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base `bind` returns a plain `ViewDataBinding`.
    return (FragmentCommodityItemBinding)bind(component, view, R.layout.fragment_commodity_item);
  }
}
