/*
 * Gives typed access to three views of R.layout.head_fragment, a LinearLayout, a ConstraintLayout
 * and an ImageView, which the protected constructor stores in final fields. Callers get an
 * instance through the static inflate methods, which create the layout, or through the bind
 * methods, which wrap an existing tree. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class HeadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final ConstraintLayout frameLayout8;

  @NonNull
  public final ImageView logo;

  /**
   * Views are assigned in parameter order, which the subclass must follow when it passes them by
   * position.
   */
  protected HeadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collection, ConstraintLayout frameLayout8, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collection = collection;
    this.frameLayout8 = frameLayout8;
    this.logo = logo;
  }

  @NonNull
  public static HeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here or in the parentless form, and they differ only in parent and
    // attachToRoot.
    return ViewDataBinding.<HeadFragmentBinding>inflateInternal(inflater, R.layout.head_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HeadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadFragmentBinding>inflateInternal(inflater, R.layout.head_fragment, null, false, component);
  }

  public static HeadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result.
    return (HeadFragmentBinding)bind(component, view, R.layout.head_fragment);
  }
}
