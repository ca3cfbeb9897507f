/*
 * Wraps the layout_item_screen_btn layout, exposing its container LinearLayout, icon ImageView and
 * text TextView as final fields so callers can set them without findViewById lookups. Inflation
 * passes through a chain: the short overloads supply the default binding component, and the
 * deprecated overloads call ViewDataBinding.inflateInternal with layout_item_screen_btn. The bind
 * overloads wrap an existing view of that layout instead of inflating a new one.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class LayoutItemScreenBtnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout screenBtnItem;

  @NonNull
  public final ImageView screenBtnItemIcon;

  @NonNull
  public final TextView screenBtnItemTxt;

  /**
   * The three views arrive already resolved from the layout and are stored once; the component and
   * count go straight to the base class unchanged.
   */
  protected LayoutItemScreenBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout screenBtnItem, ImageView screenBtnItemIcon, TextView screenBtnItemTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenBtnItem = screenBtnItem;
    this.screenBtnItemIcon = screenBtnItemIcon;
    this.screenBtnItemTxt = screenBtnItemTxt;
  }

  @NonNull
  public static LayoutItemScreenBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemScreenBtnBinding>inflateInternal(inflater, R.layout.layout_item_screen_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemScreenBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemScreenBtnBinding>inflateInternal(inflater, R.layout.layout_item_screen_btn, null, false, component);
  }

  public static LayoutItemScreenBtnBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads and passes it on to the deprecated
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemScreenBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemScreenBtnBinding)bind(component, view, R.layout.layout_item_screen_btn);
  }
}
