/*
 * Binding type for the space_blank layout. It exposes no view fields, so it offers only getRoot()
 * and the usual ViewDataBinding behaviour. Instances come from the inflate overloads or from bind,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * take it.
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

public abstract class SpaceBlankBinding extends ViewDataBinding {
  /**
   * Public, unlike the constructors of the other binding types in this package, and it takes no
   * view arguments.
   */
  public SpaceBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpaceBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.space_blank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SpaceBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpaceBlankBinding>inflateInternal(inflater, R.layout.space_blank, root, attachToRoot, component);
  }

  @NonNull
  public static SpaceBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.space_blank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SpaceBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpaceBlankBinding>inflateInternal(inflater, R.layout.space_blank, null, false, component);
  }

  public static SpaceBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SpaceBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for R.layout.space_blank, so view should be a root of that
    // layout.
    return (SpaceBlankBinding)bind(component, view, R.layout.space_blank);
  }
}
