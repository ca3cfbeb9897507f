/*
 * Wraps layout_item_sort_pop with two final fields, a TextView for the sort name and an ImageView
 * for the selection icon, so callers can update both directly. The inflate overloads differ only
 * in whether a parent and attach flag are given and whether a binding component is passed; those
 * without a component use DataBindingUtil.getDefaultComponent(). bind attaches to a view tree
 * already built from the same layout.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class LayoutItemSortPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView sortName;

  @NonNull
  public final ImageView sortSelectIcon;

  /**
   * Stores the two views handed in; the other arguments belong to the base class.
   */
  protected LayoutItemSortPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sortName, ImageView sortSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortName = sortName;
    this.sortSelectIcon = sortSelectIcon;
  }

  @NonNull
  public static LayoutItemSortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, keeping every inflate path on a single call
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSortPopBinding>inflateInternal(inflater, R.layout.layout_item_sort_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSortPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSortPopBinding>inflateInternal(inflater, R.layout.layout_item_sort_pop, null, false, component);
  }

  public static LayoutItemSortPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSortPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is typed as ViewDataBinding.
    return (LayoutItemSortPopBinding)bind(component, view, R.layout.layout_item_sort_pop);
  }
}
