/*
 * Gives typed access to the thousand_recommed_color_item layout, whose only exposed view is the
 * ImageView colorImage. Callers get an instance in one of two ways: inflate a fresh tree with an
 * inflate overload, or wrap a tree that already exists with bind. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload hands the layout id to ViewDataBinding, which creates the concrete binding.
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

public abstract class ThousandRecommedColorItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it points at the same view for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView colorImage;

  /**
   * Subclasses pass the view they found in the inflated tree; _localFieldCount is how many
   * observable fields the binding will watch.
   */
  protected ThousandRecommedColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImage = colorImage;
  }

  @NonNull
  public static ThousandRecommedColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the new view and the view
    // is not added to it, which suits adapter items.
    return ViewDataBinding.<ThousandRecommedColorItemBinding>inflateInternal(inflater, R.layout.thousand_recommed_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThousandRecommedColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThousandRecommedColorItemBinding>inflateInternal(inflater, R.layout.thousand_recommed_color_item, null, false, component);
  }

  public static ThousandRecommedColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThousandRecommedColorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is built for the thousand_recommed_color_item layout id, so view should be the
    // root of a tree inflated from that layout, or the cast and lookup will not match.
    return (ThousandRecommedColorItemBinding)bind(component, view, R.layout.thousand_recommed_color_item);
  }
}
