/*
 * Typed access to the views of item_indicator_layout: an indicator ImageView and its enclosing
 * ShadowLayout, both held in final fields. The inflate and bind factories without a component
 * supply the default component and forward to the overloads that take one. Those overloads resolve
 * the binding through ViewDataBinding using R.layout.item_indicator_layout.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.shadow.ShadowLayout;

public abstract class ItemIndicatorLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Views arrive in this fixed order from a subclass; the count gives how many observed fields it
   * tracks.
   */
  protected ItemIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorImg, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImg = indicatorImg;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static ItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only returned.
    return ViewDataBinding.<ItemIndicatorLayoutBinding>inflateInternal(inflater, R.layout.item_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view is standalone.
    return ViewDataBinding.<ItemIndicatorLayoutBinding>inflateInternal(inflater, R.layout.item_indicator_layout, null, false, component);
  }

  public static ItemIndicatorLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndicatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view, so the cast to this type holds.
    return (ItemIndicatorLayoutBinding)bind(component, view, R.layout.item_indicator_layout);
  }
}
