/*
 * Base binding type for the size item layout, exposing a SquareView and the TextView inside it as
 * final fields. The protected constructor receives both views already located by the subclass. The
 * static inflate and bind overloads create the binding for R.layout.size_item, using
 * DataBindingUtil's default component when none is supplied.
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
import com.dorritor.ja.catalogue.presentation.screen.adapter.SquareView;

public abstract class SizeItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareView sizeSq;
  @NonNull
  public final TextView sizeTxt;
  /**
   * The square view is the layout root and the text view sits in it; both are assigned unchanged,
   * and the local field count goes to ViewDataBinding.
   */
  protected SizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SquareView sizeSq
      , TextView sizeTxt
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeSq = sizeSq;
    this.sizeTxt = sizeTxt;
  }
  @NonNull
  public static SizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SizeItemBinding)ViewDataBinding.<SizeItemBinding>inflateInternal(inflater, R.layout.size_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the layout params of the root element are not applied.
    return (SizeItemBinding)ViewDataBinding.<SizeItemBinding>inflateInternal(inflater, R.layout.size_item, null, false, bindingComponent);
  }
  @NonNull
  public static SizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SizeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SizeItemBinding)bind(bindingComponent, view, R.layout.size_item);
  }
}
