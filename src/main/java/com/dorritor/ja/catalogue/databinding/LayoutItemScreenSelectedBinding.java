/*
 * Holds the views of layout_item_screen_selected as final fields for direct use by callers: a
 * close ImageView, a name TextView and a LinearLayout named root. Instances come either from the
 * inflate overloads, which resolve to ViewDataBinding.inflateInternal with this layout id, or from
 * the bind overloads for an existing view. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component.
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

public abstract class LayoutItemScreenSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  /**
   * Shares its name with the root parameter of the inflate overloads, which is the parent
   * ViewGroup rather than this LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Stores the three views passed in; the first three arguments go to the base class untouched.
   */
  protected LayoutItemScreenSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView name, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.name = name;
    this.root = root;
  }

  @NonNull
  public static LayoutItemScreenSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside this static method root names the parent ViewGroup parameter, never the instance
    // field of the same name.
    return ViewDataBinding.<LayoutItemScreenSelectedBinding>inflateInternal(inflater, R.layout.layout_item_screen_selected, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemScreenSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemScreenSelectedBinding>inflateInternal(inflater, R.layout.layout_item_screen_selected, null, false, component);
  }

  public static LayoutItemScreenSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemScreenSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemScreenSelectedBinding)bind(component, view, R.layout.layout_item_screen_selected);
  }
}
