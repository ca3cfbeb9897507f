/*
 * Exposes the single ShimmerListView of the shimmer item layout as a non-null field. Static
 * factories inflate item_shimmer or wrap an existing view built from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding and cast the result.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerListView;

public abstract class ItemShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerListView shimmerView;

  /**
   * A subclass hands over the resolved shimmer view; the field count goes to the base class
   * unchanged.
   */
  protected ItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerListView shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerView = shimmerView;
  }

  /**
   * root supplies layout parameters; attachToRoot chooses whether the inflated view is added to
   * root as well.
   */
  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shimmer, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller attaches the returned view itself.
   */
  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shimmer, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The cast assumes it came from item_shimmer.
   */
  public static ItemShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShimmerBinding)bind(component, view, R.layout.item_shimmer);
  }
}
