/*
 * Gives typed access to three views of the fragment_product_home_de_list layout: a title text, a
 * custom-font origin price and that price's title. It offers the same inflate and bind entry
 * points as the larger product binding. Overloads without a component forward to
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass
 * R.layout.fragment_product_home_de_list to ViewDataBinding, which supplies the views through the
 * protected constructor.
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

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.CustomFontTextView;

public abstract class FragmentProductHomeDeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView productDetailsTitle;

  @NonNull
  public final CustomFontTextView productOriginPrice;

  @NonNull
  public final TextView productOriginPriceTitle;

  /**
   * Parameters are ordered by field name and must match the order in which a subclass passes its
   * views. Swapping productOriginPrice with productOriginPriceTitle would not compile because
   * their types differ, but swapping productDetailsTitle with productOriginPriceTitle would, since
   * both are TextView.
   */
  protected FragmentProductHomeDeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView productDetailsTitle,
      CustomFontTextView productOriginPrice, TextView productOriginPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productDetailsTitle = productDetailsTitle;
    this.productOriginPrice = productOriginPrice;
    this.productOriginPriceTitle = productOriginPriceTitle;
  }

  /**
   * root supplies layout parameters, and it becomes the parent of the inflated view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentProductHomeDeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductHomeDeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductHomeDeListBinding>inflateInternal(inflater, R.layout.fragment_product_home_de_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentProductHomeDeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductHomeDeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductHomeDeListBinding>inflateInternal(inflater, R.layout.fragment_product_home_de_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_product_home_de_list instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentProductHomeDeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static FragmentProductHomeDeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (FragmentProductHomeDeListBinding)bind(component, view, R.layout.fragment_product_home_de_list);
  }
}
