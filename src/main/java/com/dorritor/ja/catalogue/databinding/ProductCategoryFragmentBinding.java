/*
 * Abstract binding for product_category_fragment that exposes one RecyclerView, set by the
 * constructor. The inflate overloads route to inflateInternal with that layout id, either into a
 * given parent or with no parent and attachToRoot false. bind wraps an already inflated view, and
 * overloads lacking a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ProductCategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productCategoryRv;

  protected ProductCategoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView productCategoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the reference never changes for the binding's lifetime.
    this.productCategoryRv = productCategoryRv;
  }

  @NonNull
  public static ProductCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCategoryFragmentBinding>inflateInternal(inflater, R.layout.product_category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ProductCategoryFragmentBinding>inflateInternal(inflater, R.layout.product_category_fragment, null, false, component);
  }

  public static ProductCategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind to this type.
    return (ProductCategoryFragmentBinding)bind(component, view, R.layout.product_category_fragment);
  }
}
