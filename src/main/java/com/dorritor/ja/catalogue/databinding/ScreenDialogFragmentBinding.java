/*
 * Declares typed handles for the eight views with ids in the screening dialog layout: a
 * WaterfallLayout, a close image, a confirm row, a count label, a RecyclerView and three text
 * labels. Static inflate and bind methods create or attach this layout through ViewDataBinding.
 * Unlike the product-list binding, it holds no view-model variable, so callers work with the views
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.WaterfallLayout;

public abstract class ScreenDialogFragmentBinding extends ViewDataBinding {
  /**
   * A WaterfallLayout from the commodity-list package, not a platform widget.
   */
  @NonNull
  public final WaterfallLayout addV;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView nums;

  @NonNull
  public final RecyclerView rvScreen;

  @NonNull
  public final TextView selectedTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApply;

  protected ScreenDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WaterfallLayout addV, ImageView close, LinearLayout confirm,
      TextView nums, RecyclerView rvScreen, TextView selectedTitle, TextView title,
      TextView tvApply) {
    // The arguments come in alphabetical order by field name, which is not the order of the slots
    // the subclass maps them from.
    super(_bindingComponent, _root, _localFieldCount);
    this.addV = addV;
    this.close = close;
    this.confirm = confirm;
    this.nums = nums;
    this.rvScreen = rvScreen;
    this.selectedTitle = selectedTitle;
    this.title = title;
    this.tvApply = tvApply;
  }

  @NonNull
  public static ScreenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.screen_dialog_fragment. With attachToRoot true, the new tree is added to
    // root as well as returned as a binding.
    return ViewDataBinding.<ScreenDialogFragmentBinding>inflateInternal(inflater, R.layout.screen_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the tree detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ScreenDialogFragmentBinding>inflateInternal(inflater, R.layout.screen_dialog_fragment, null, false, component);
  }

  public static ScreenDialogFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a screen_dialog_fragment tree for this cast to match.
    return (ScreenDialogFragmentBinding)bind(component, view, R.layout.screen_dialog_fragment);
  }
}
