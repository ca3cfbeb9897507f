/*
 * Defines the binding type for the associative item layout. It holds the layout's single TextView
 * and offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Each non-deprecated factory forwards to its deprecated twin with the default binding
 * component. Those twins call into ViewDataBinding and cast the returned binding to this type.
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

public abstract class AssociativeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTxt;

  /**
   * The concrete subclass passes in the located TextView and its count of observed fields.
   */
  protected AssociativeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTxt = dialogTxt;
  }

  @NonNull
  public static AssociativeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take its layout params from it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AssociativeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AssociativeItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.associative_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AssociativeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static AssociativeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree itself.
    return (AssociativeItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.associative_item_layout, null, false, bindingComponent);
  }

  public static AssociativeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AssociativeItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding type is created for the view, and the cast holds only if
    // that type is this one.
    return (AssociativeItemLayoutBinding)bind(bindingComponent, view, R.layout.associative_item_layout);
  }
}
