/*
 * Gives typed access to the views of location_dialog: four TextViews named close, content, quit
 * and set, and one ImageView named img, each stored once as a final field. The constructor only
 * records these views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.location_dialog, and bind wraps a view tree already built from that layout. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take one.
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

public abstract class LocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView set;

  /**
   * Assigns the five views in parameter order; swapping arguments of the same type would swap
   * which TextView each field refers to.
   */
  protected LocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView content, ImageView img, TextView quit, TextView set) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.img = img;
    this.quit = quit;
    this.set = set;
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationDialogBinding>inflateInternal(inflater, R.layout.location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationDialogBinding>inflateInternal(inflater, R.layout.location_dialog, null, false, component);
  }

  public static LocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for the location_dialog layout id.
    return (LocationDialogBinding)bind(component, view, R.layout.location_dialog);
  }
}
