/*
 * Exposes the TextView of the product tag layout as a non-null field. Static factories inflate
 * item_product_tag or bind a view inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding and cast the result.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ItemProductTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  /**
   * The subclass passes in the resolved tagText view; the count goes to ViewDataBinding untouched.
   */
  protected ItemProductTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_tag, null, false, component);
  }

  /**
   * Wraps an existing view. The cast assumes that view was inflated from item_product_tag.
   */
  public static ItemProductTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductTagBinding)bind(component, view, R.layout.item_product_tag);
  }
}
