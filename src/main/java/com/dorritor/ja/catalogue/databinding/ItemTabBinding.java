/*
 * Wraps the item_tab resource, whose only referenced view is a ScrollTab held in layoutForTab. The
 * layout is either inflated through an inflate overload or wrapped from an existing root via bind.
 * The no-component overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which call into ViewDataBinding with R.layout.item_tab.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.groupie.item.tab.ScrollTab;

public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final ScrollTab layoutForTab;

  /**
   * The ScrollTab comes from the subclass after view mapping and stays fixed for the life of the
   * binding.
   */
  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollTab layoutForTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutForTab = layoutForTab;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }

  public static ItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tab tree. The library result is cast to ItemTabBinding.
    return (ItemTabBinding)bind(component, view, R.layout.item_tab);
  }
}
