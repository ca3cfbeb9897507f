/*
 * Gives typed fields for the views in layout_item_screen_stock: a LinearLayout container, an
 * ImageView icon and a TextView for the name. Two inflate overloads choose the parent and the
 * attach behaviour, two more inflate detached, and two bind overloads wrap an existing view. All
 * the real work runs through ViewDataBinding.inflateInternal or the base bind with this layout id.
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

public abstract class LayoutItemScreenStockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout screenBtnStock;

  @NonNull
  public final ImageView screenStockItemIcon;

  @NonNull
  public final TextView screenStockItemName;

  /**
   * Receives views already taken from the layout and stores them as final references.
   */
  protected LayoutItemScreenStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout screenBtnStock, ImageView screenStockItemIcon, TextView screenStockItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenBtnStock = screenBtnStock;
    this.screenStockItemIcon = screenStockItemIcon;
    this.screenStockItemName = screenStockItemName;
  }

  @NonNull
  public static LayoutItemScreenStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so call sites need not handle binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemScreenStockBinding>inflateInternal(inflater, R.layout.layout_item_screen_stock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemScreenStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and attachToRoot false, which leaves the caller to
    // place the root view.
    return ViewDataBinding.<LayoutItemScreenStockBinding>inflateInternal(inflater, R.layout.layout_item_screen_stock, null, false, component);
  }

  public static LayoutItemScreenStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemScreenStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type, using the stock layout
    // id.
    return (LayoutItemScreenStockBinding)bind(component, view, R.layout.layout_item_screen_stock);
  }
}
