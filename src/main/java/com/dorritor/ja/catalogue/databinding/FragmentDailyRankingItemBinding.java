/*
 * Holds typed references to the `fragment_daily_ranking_item` layout, namely a `TabPageIndicator`
 * and a `ViewPager2`. Each `inflate` overload ends in `ViewDataBinding.inflateInternal` with that
 * layout id, and `bind` wraps an existing root view. The forms without a component pass
 * `DataBindingUtil.getDefaultComponent()` to the deprecated forms that take one.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabPageIndicator;

public abstract class FragmentDailyRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final TabPageIndicator dailyRankItemTab;

  @NonNull
  public final ViewPager2 dailyRankItemVp;

  /**
   * Stores the two views supplied by a subclass after the base class records the root and the
   * local field count.
   */
  protected FragmentDailyRankingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabPageIndicator dailyRankItemTab, ViewPager2 dailyRankItemVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRankItemTab = dailyRankItemTab;
    this.dailyRankItemVp = dailyRankItemVp;
  }

  /**
   * Passing `attachToRoot` true adds the inflated root to `root`; a null `root` leaves its layout
   * params unresolved.
   */
  @NonNull
  public static FragmentDailyRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyRankingItemBinding>inflateInternal(inflater, R.layout.fragment_daily_ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and `false`, so the returned root is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentDailyRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyRankingItemBinding>inflateInternal(inflater, R.layout.fragment_daily_ranking_item, null, false, component);
  }

  public static FragmentDailyRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base `bind` result, which is typed as `ViewDataBinding`, to this type for the
   * `fragment_daily_ranking_item` layout.
   */
  @Deprecated
  public static FragmentDailyRankingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDailyRankingItemBinding)bind(component, view, R.layout.fragment_daily_ranking_item);
  }
}
