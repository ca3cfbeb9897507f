/*
 * Gives typed access to the single tab container in the recommendation title layout. Static
 * factories inflate item_product_recommed_title_layout or bind an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding and cast the result to this type.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ItemProductRecommedTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutForTab;

  /**
   * The subclass supplies the resolved LinearLayout, and the count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemProductRecommedTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutForTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutForTab = layoutForTab;
  }

  /**
   * root gives the inflated view its layout parameters; attachToRoot decides whether the view is
   * also added as root's child.
   */
  @NonNull
  public static ItemProductRecommedTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRecommedTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductRecommedTitleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommed_title_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned view in a
   * container.
   */
  @NonNull
  public static ItemProductRecommedTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRecommedTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductRecommedTitleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommed_title_layout, null, false, component);
  }

  /**
   * Reuses a view that already holds this layout's views instead of inflating new ones. The cast
   * expects item_product_recommed_title_layout.
   */
  public static ItemProductRecommedTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRecommedTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductRecommedTitleLayoutBinding)bind(component, view, R.layout.item_product_recommed_title_layout);
  }
}
