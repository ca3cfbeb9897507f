/*
 * Binds the recommend_horizontal layout and exposes its one RecyclerView, recommendRv, to callers.
 * Inflation goes through ViewDataBinding.inflateInternal and wrapping an existing view goes
 * through ViewDataBinding.bind, both keyed on R.layout.recommend_horizontal. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class RecommendHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recommendRv;

  /**
   * Only stores recommendRv after the base class has taken the component, root and count of
   * observed fields.
   */
  protected RecommendHorizontalBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView recommendRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendRv = recommendRv;
  }

  @NonNull
  public static RecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false gives the new view that parent's layout parameters
   * without adding it.
   */
  @NonNull
  @Deprecated
  public static RecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendHorizontalBinding>inflateInternal(inflater, R.layout.recommend_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view stays detached.
    return ViewDataBinding.<RecommendHorizontalBinding>inflateInternal(inflater, R.layout.recommend_horizontal, null, false, component);
  }

  public static RecommendHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under R.layout.recommend_horizontal to this type.
    return (RecommendHorizontalBinding)bind(component, view, R.layout.recommend_horizontal);
  }
}
