/*
 * Gives typed access to the one image view of the item_detail_indicator_layout resource, with
 * static factories that either inflate that layout or wrap a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking overloads, which call ViewDataBinding.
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

public abstract class ItemDetailIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorImg;

  /**
   * The root view and field count go to ViewDataBinding unchanged. indicatorImg is final and set
   * only here, so it keeps the same view for the life of the binding.
   */
  protected ItemDetailIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImg = indicatorImg;
  }

  @NonNull
  public static ItemDetailIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailIndicatorLayoutBinding>inflateInternal(inflater, R.layout.item_detail_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailIndicatorLayoutBinding>inflateInternal(inflater, R.layout.item_detail_indicator_layout, null, false, component);
  }

  /**
   * The view must be the root of an item_detail_indicator_layout tree, because that layout id
   * tells ViewDataBinding.bind where the view came from.
   */
  public static ItemDetailIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailIndicatorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailIndicatorLayoutBinding)bind(component, view, R.layout.item_detail_indicator_layout);
  }
}
