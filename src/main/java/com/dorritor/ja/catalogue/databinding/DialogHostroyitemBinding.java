/*
 * Declares typed handles to the views of the dialog_hostroyitem layout: an ImageView deleteItem
 * and a TextView dialogTxt. The static inflate and bind methods reach this layout id either
 * directly or through an overload that adds DataBindingUtil's default component. A subclass sets
 * both fields through the protected constructor.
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

public abstract class DialogHostroyitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final TextView dialogTxt;

  /**
   * The two views differ in type, so a misordered subclass call fails to compile instead of
   * silently swapping them.
   */
  protected DialogHostroyitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteItem, TextView dialogTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItem = deleteItem;
    this.dialogTxt = dialogTxt;
  }

  @NonNull
  public static DialogHostroyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hostroyitem, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogHostroyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_hostroyitem; with attachToRoot true, the view is added to root, so root must
    // not be null.
    return ViewDataBinding.<DialogHostroyitemBinding>inflateInternal(inflater, R.layout.dialog_hostroyitem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHostroyitemBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hostroyitem, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogHostroyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must place getRoot() itself because nothing is attached here.
    return ViewDataBinding.<DialogHostroyitemBinding>inflateInternal(inflater, R.layout.dialog_hostroyitem, null, false, component);
  }

  public static DialogHostroyitemBinding bind(@NonNull View view) {
    // This binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogHostroyitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and the cast expects the view's root to come from
    // dialog_hostroyitem.
    return (DialogHostroyitemBinding)bind(component, view, R.layout.dialog_hostroyitem);
  }
}
