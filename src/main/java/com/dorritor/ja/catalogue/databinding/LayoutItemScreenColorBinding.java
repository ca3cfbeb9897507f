/*
 * Gives typed access to the views of layout_item_screen_color: a LinearLayout container, an
 * ImageView icon and a TextView for the name. A caller gets an instance either by inflating the
 * layout, where every path ends in ViewDataBinding.inflateInternal with this layout id, or by
 * binding a view tree that already exists. The fields are assigned once in the constructor and
 * never change afterward.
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

public abstract class LayoutItemScreenColorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout screenBtnColor;

  @NonNull
  public final ImageView screenColorItemIcon;

  @NonNull
  public final TextView screenColorItemName;

  /**
   * Only the base class uses the binding component and local field count; this constructor just
   * records the three child views.
   */
  protected LayoutItemScreenColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout screenBtnColor, ImageView screenColorItemIcon, TextView screenColorItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenBtnColor = screenBtnColor;
    this.screenColorItemIcon = screenColorItemIcon;
    this.screenColorItemName = screenColorItemName;
  }

  @NonNull
  public static LayoutItemScreenColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so callers that do not pass a component
    // get the default one set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemScreenColorBinding>inflateInternal(inflater, R.layout.layout_item_screen_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemScreenColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, attachToRoot false), so the returned binding's root
    // view is not yet in any hierarchy.
    return ViewDataBinding.<LayoutItemScreenColorBinding>inflateInternal(inflater, R.layout.layout_item_screen_color, null, false, component);
  }

  public static LayoutItemScreenColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemScreenColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with layout_item_screen_color and casts the result to this type.
    return (LayoutItemScreenColorBinding)bind(component, view, R.layout.layout_item_screen_color);
  }
}
