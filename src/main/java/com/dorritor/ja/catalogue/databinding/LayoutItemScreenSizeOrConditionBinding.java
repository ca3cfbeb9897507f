/*
 * Exposes the views of layout_item_screen_size_or_condition as final fields: a LinearLayout
 * container, an icon ImageView and a name TextView. There are two ways to create it: the inflate
 * overloads build a fresh view tree through ViewDataBinding.inflateInternal using that layout id,
 * and bind wraps a tree the caller already has. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that accept one, so all
 * layout work sits in those.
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

public abstract class LayoutItemScreenSizeOrConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout screenBtnSize;

  @NonNull
  public final ImageView screenSizeItemIcon;

  @NonNull
  public final TextView screenSizeItemName;

  /**
   * Assigns each view once; the fields are final and keep pointing at the same views for the life
   * of the binding.
   */
  protected LayoutItemScreenSizeOrConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout screenBtnSize, ImageView screenSizeItemIcon,
      TextView screenSizeItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenBtnSize = screenBtnSize;
    this.screenSizeItemIcon = screenSizeItemIcon;
    this.screenSizeItemName = screenSizeItemName;
  }

  @NonNull
  public static LayoutItemScreenSizeOrConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case no layout parameters are taken from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenSizeOrConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemScreenSizeOrConditionBinding>inflateInternal(inflater, R.layout.layout_item_screen_size_or_condition, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemScreenSizeOrConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenSizeOrConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shorthand for inflating with no parent and attachToRoot false, for trees the caller will add
    // to a container later.
    return ViewDataBinding.<LayoutItemScreenSizeOrConditionBinding>inflateInternal(inflater, R.layout.layout_item_screen_size_or_condition, null, false, component);
  }

  public static LayoutItemScreenSizeOrConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemScreenSizeOrConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to come from layout_item_screen_size_or_condition; the base bind returns
    // ViewDataBinding, hence the cast.
    return (LayoutItemScreenSizeOrConditionBinding)bind(component, view, R.layout.layout_item_screen_size_or_condition);
  }
}
