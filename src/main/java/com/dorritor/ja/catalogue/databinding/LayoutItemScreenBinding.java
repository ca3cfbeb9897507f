/*
 * Binds the layout_item_screen layout to a typed object whose screenItemLayout field gives direct
 * access to a ScreenItemLayout view. Callers either inflate the layout through one of the inflate
 * overloads, all of which end in ViewDataBinding.inflateInternal with that layout id, or wrap an
 * already inflated view with bind. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take the component
 * explicitly.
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
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.ScreenItemLayout;

public abstract class LayoutItemScreenBinding extends ViewDataBinding {
  @NonNull
  public final ScreenItemLayout screenItemLayout;

  /**
   * Receives the view already resolved from the inflated tree and keeps it in a final field, so
   * the reference stays fixed for the life of the binding.
   */
  protected LayoutItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScreenItemLayout screenItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenItemLayout = screenItemLayout;
  }

  @NonNull
  public static LayoutItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemScreenBinding>inflateInternal(inflater, R.layout.layout_item_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached: root is null and attachToRoot is false, so
    // the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutItemScreenBinding>inflateInternal(inflater, R.layout.layout_item_screen, null, false, component);
  }

  public static LayoutItemScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (LayoutItemScreenBinding)bind(component, view, R.layout.layout_item_screen);
  }
}
