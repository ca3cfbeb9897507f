/*
 * Holds typed references to the `fragment_daily_ranking_item_list` layout: a `RecyclerView` and a
 * `TextView` stored as public final fields. The static `inflate` overloads inflate that layout via
 * `ViewDataBinding.inflateInternal`, and `bind` attaches to a root that is already inflated.
 * Overloads without a component delegate with `DataBindingUtil.getDefaultComponent()`.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class FragmentDailyRankingItemListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyRankItemList;

  @NonNull
  public final TextView dailyRankItemNoData;

  /**
   * A subclass passes both views in this order; the list and the no-data text are separate fields,
   * and the caller decides which one to show.
   */
  protected FragmentDailyRankingItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dailyRankItemList, TextView dailyRankItemNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRankItemList = dailyRankItemList;
    this.dailyRankItemNoData = dailyRankItemNoData;
  }

  /**
   * A null `root` skips parent-based layout params; with `attachToRoot` true, the root is added to
   * `root`.
   */
  @NonNull
  public static FragmentDailyRankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyRankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyRankingItemListBinding>inflateInternal(inflater, R.layout.fragment_daily_ranking_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyRankingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no attach, so the caller must add the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentDailyRankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyRankingItemListBinding>inflateInternal(inflater, R.layout.fragment_daily_ranking_item_list, null, false, component);
  }

  public static FragmentDailyRankingItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in should be the root of `fragment_daily_ranking_item_list`; the cast narrows
   * the base result to this type.
   */
  @Deprecated
  public static FragmentDailyRankingItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDailyRankingItemListBinding)bind(component, view, R.layout.fragment_daily_ranking_item_list);
  }
}
