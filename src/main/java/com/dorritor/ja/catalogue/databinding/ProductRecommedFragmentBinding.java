/*
 * Abstract binding for product_recommed_fragment that exposes a FrameLayout and a ViewPager2, both
 * set once by the constructor. The inflate overloads funnel into inflateInternal with that layout
 * id, either with a given parent and attachToRoot or with no parent and false. bind wraps a view
 * already inflated from that layout, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.ja.catalogue.R;

public abstract class ProductRecommedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutForTab;

  @NonNull
  public final ViewPager2 viewPager;

  protected ProductRecommedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutForTab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutForTab = layoutForTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProductRecommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRecommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductRecommedFragmentBinding>inflateInternal(inflater, R.layout.product_recommed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRecommedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, which in turn passes no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRecommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the caller to attach the returned root.
    return ViewDataBinding.<ProductRecommedFragmentBinding>inflateInternal(inflater, R.layout.product_recommed_fragment, null, false, component);
  }

  public static ProductRecommedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductRecommedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result; this depends on the layout id matching this class.
    return (ProductRecommedFragmentBinding)bind(component, view, R.layout.product_recommed_fragment);
  }
}
