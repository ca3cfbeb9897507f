/*
 * Binds the line layout, which exposes no views as fields, so the object mainly provides getRoot()
 * and the binding lifecycle from ViewDataBinding. inflate creates the tree through
 * ViewDataBinding.inflateInternal with R.layout.line, either under a given parent or detached, and
 * bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LineBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views as fields; everything goes
   * straight to the base class.
   */
  public LineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LineBinding>inflateInternal(inflater, R.layout.line, root, attachToRoot, component);
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the line view is returned unattached.
    return ViewDataBinding.<LineBinding>inflateInternal(inflater, R.layout.line, null, false, component);
  }

  public static LineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.line.
    return (LineBinding)bind(component, view, R.layout.line);
  }
}
