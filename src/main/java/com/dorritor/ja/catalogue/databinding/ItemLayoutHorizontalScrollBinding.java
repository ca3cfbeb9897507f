/*
 * Typed access to the single view of item_layout_horizontal_scroll, a FillBannerView held in a
 * final field. Static inflate and bind factories create the binding. The overloads without a
 * component take the default one and delegate to overloads that call ViewDataBinding with
 * R.layout.item_layout_horizontal_scroll.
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
import com.dorritor.ja.catalogue.view.video.FillBannerView;

public abstract class ItemLayoutHorizontalScrollBinding extends ViewDataBinding {

  @NonNull
  public final FillBannerView fillBannerView;

  /**
   * A subclass supplies the one banner view along with its observed-field count.
   */
  protected ItemLayoutHorizontalScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillBannerView fillBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillBannerView = fillBannerView;
  }

  @NonNull
  public static ItemLayoutHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemLayoutHorizontalScrollBinding>inflateInternal(inflater, R.layout.item_layout_horizontal_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<ItemLayoutHorizontalScrollBinding>inflateInternal(inflater, R.layout.item_layout_horizontal_scroll, null, false, component);
  }

  public static ItemLayoutHorizontalScrollBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutHorizontalScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind selects this class, so the cast is valid.
    return (ItemLayoutHorizontalScrollBinding)bind(component, view, R.layout.item_layout_horizontal_scroll);
  }
}
