/*
 * Holds the RecyclerView of R.layout.thousand_recommed_fragment and provides the static ways to
 * get a binding for that layout. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * inflates the layout by id through inflateInternal, or binds a view already inflated from it.
 * Subclasses supply the RecyclerView found in the inflated tree.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class ThousandRecommedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView thousandRecommedRv;

  /**
   * _localFieldCount is the number of observable fields the subclass may track. The RecyclerView
   * field is final and is set once here.
   */
  protected ThousandRecommedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView thousandRecommedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thousandRecommedRv = thousandRecommedRv;
  }

  @NonNull
  public static ThousandRecommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThousandRecommedFragmentBinding>inflateInternal(inflater, R.layout.thousand_recommed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThousandRecommedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ThousandRecommedFragmentBinding>inflateInternal(inflater, R.layout.thousand_recommed_fragment, null, false, component);
  }

  public static ThousandRecommedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThousandRecommedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view.
    return (ThousandRecommedFragmentBinding)bind(component, view, R.layout.thousand_recommed_fragment);
  }
}
