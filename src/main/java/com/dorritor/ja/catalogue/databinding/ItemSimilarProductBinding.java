/*
 * Gives typed access to the similar-product section: a ConstraintLayout container and its
 * RecyclerView. Static factories inflate item_similar_product or bind a view already inflated from
 * it. Each overload without a component argument uses DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload calls ViewDataBinding and casts the result to
 * this type.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class ItemSimilarProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout personalRecommendLayout;

  @NonNull
  public final RecyclerView personalRecommendRv;

  /**
   * Stores the container and list views that a subclass resolved. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ItemSimilarProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout personalRecommendLayout, RecyclerView personalRecommendRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalRecommendLayout = personalRecommendLayout;
    this.personalRecommendRv = personalRecommendRv;
  }

  /**
   * The inflated view takes root's layout parameters and is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSimilarProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_product, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the returned view has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSimilarProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_product, null, false, component);
  }

  /**
   * Reuses an existing view tree rather than inflating a new one. The cast holds only when the
   * view came from item_similar_product.
   */
  public static ItemSimilarProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimilarProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimilarProductBinding)bind(component, view, R.layout.item_similar_product);
  }
}
