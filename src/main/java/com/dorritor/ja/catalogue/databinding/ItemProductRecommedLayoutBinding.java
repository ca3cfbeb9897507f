/*
 * Holds the recommendation item layout's container, tab row and list as non-null final fields.
 * Static factories either inflate item_product_recommed_layout or wrap a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin. That twin does the work through ViewDataBinding and casts the result to
 * this type. Subclasses supply the resolved views through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class ItemProductRecommedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout20;

  @NonNull
  public final LinearLayout layoutForTab;

  @NonNull
  public final RecyclerView thousandRecommedRv;

  /**
   * Receives views a subclass has already looked up. _localFieldCount goes to the base class as
   * the number of observable fields it tracks.
   */
  protected ItemProductRecommedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout frameLayout20, LinearLayout layoutForTab,
      RecyclerView thousandRecommedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout20 = frameLayout20;
    this.layoutForTab = layoutForTab;
    this.thousandRecommedRv = thousandRecommedRv;
  }

  /**
   * The new root takes layout parameters from root. If attachToRoot is true it is also added to
   * root; if false, the caller must add it.
   */
  @NonNull
  public static ItemProductRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductRecommedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommed_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ItemProductRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductRecommedLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommed_layout, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating. The cast assumes the view was inflated from
   * item_product_recommed_layout.
   */
  public static ItemProductRecommedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRecommedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductRecommedLayoutBinding)bind(component, view, R.layout.item_product_recommed_layout);
  }
}
