/*
 * Exposes the default list item layout: a title TextView, a nested RecyclerView and a second
 * TextView. Static factories inflate item_recyclerview_default or bind a view inflated from it.
 * Every overload without a component fetches DataBindingUtil's default component and forwards to
 * its deprecated counterpart. The counterpart does the inflation or lookup through ViewDataBinding
 * and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class ItemRecyclerviewDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeCategoryTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView toCategory;

  /**
   * Takes the three views a subclass has resolved and passes the observable field count to
   * ViewDataBinding.
   */
  protected ItemRecyclerviewDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView homeCategoryTitle, RecyclerView rv, TextView toCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCategoryTitle = homeCategoryTitle;
    this.rv = rv;
    this.toCategory = toCategory;
  }

  /**
   * If attachToRoot is true the inflated view becomes root's child; otherwise root only provides
   * its layout parameters.
   */
  @NonNull
  public static ItemRecyclerviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecyclerviewDefaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recyclerview_default, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add it to a container.
   */
  @NonNull
  public static ItemRecyclerviewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecyclerviewDefaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recyclerview_default, null, false, component);
  }

  /**
   * Builds the binding over an already inflated view. The cast holds only for views from
   * item_recyclerview_default.
   */
  public static ItemRecyclerviewDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerviewDefaultBinding)bind(component, view, R.layout.item_recyclerview_default);
  }
}
