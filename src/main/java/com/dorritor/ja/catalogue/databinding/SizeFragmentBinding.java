/*
 * Binds the size_fragment layout and exposes its LinearLayout sizeLine and its RecyclerView sizeRc
 * as final fields. The inflate overloads create the views from R.layout.size_fragment, and bind
 * wraps a view that already exists. Each short overload adds DataBindingUtil.getDefaultComponent()
 * and forwards to the overload taking a component, which calls into ViewDataBinding.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class SizeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sizeLine;

  @NonNull
  public final RecyclerView sizeRc;

  /**
   * Stores the two views after ViewDataBinding has taken the component, root and local field
   * count; a subclass supplies the view instances.
   */
  protected SizeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sizeLine, RecyclerView sizeRc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeLine = sizeLine;
    this.sizeRc = sizeRc;
  }

  @NonNull
  public static SizeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root lends layout parameters, and it receives the inflated view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SizeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SizeFragmentBinding>inflateInternal(inflater, R.layout.size_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SizeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the parent and false for attaching, so the returned binding's root stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SizeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SizeFragmentBinding>inflateInternal(inflater, R.layout.size_fragment, null, false, component);
  }

  public static SizeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SizeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of a size_fragment hierarchy, since R.layout.size_fragment
    // decides which binding is created before the cast.
    return (SizeFragmentBinding)bind(component, view, R.layout.size_fragment);
  }
}
