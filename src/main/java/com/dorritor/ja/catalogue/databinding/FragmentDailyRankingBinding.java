/*
 * Holds typed references to the `fragment_daily_ranking` layout, exposing its `TabLayout` and
 * `ViewPager2` as public final fields. The `inflate` overloads inflate the layout through
 * `ViewDataBinding.inflateInternal`, and `bind` wraps a hierarchy that already exists; the
 * overloads without a component use `DataBindingUtil.getDefaultComponent()`.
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

import com.google.android.material.tabs.TabLayout;
import com.dorritor.ja.catalogue.R;

public abstract class FragmentDailyRankingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout dailyRankTab;

  @NonNull
  public final ViewPager2 dailyRankVp;

  /**
   * Subclasses resolve both views from the layout and pass them in this order; the base class is
   * constructed first, as Java requires.
   */
  protected FragmentDailyRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout dailyRankTab, ViewPager2 dailyRankVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRankTab = dailyRankTab;
    this.dailyRankVp = dailyRankVp;
  }

  /**
   * With a null `root`, the layout params are not resolved against a parent; `attachToRoot` true
   * adds the result to `root`.
   */
  @NonNull
  public static FragmentDailyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyRankingBinding>inflateInternal(inflater, R.layout.fragment_daily_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root in a
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentDailyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyRankingBinding>inflateInternal(inflater, R.layout.fragment_daily_ranking, null, false, component);
  }

  /**
   * The view should be the root of a `fragment_daily_ranking` hierarchy; the cast below narrows
   * the base result to this type.
   */
  public static FragmentDailyRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyRankingBinding)bind(component, view, R.layout.fragment_daily_ranking);
  }
}
