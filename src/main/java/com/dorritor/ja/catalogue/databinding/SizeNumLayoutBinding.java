/*
 * Wraps the size_num_layout layout and exposes its RecyclerView as the final field rcNum. inflate
 * builds the hierarchy from R.layout.size_num_layout, while bind attaches to a root that already
 * exists. Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate
 * to the component-taking ones, which call ViewDataBinding.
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

public abstract class SizeNumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcNum;

  /**
   * Callable only by subclasses, which provide the RecyclerView found in the inflated layout.
   */
  protected SizeNumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcNum = rcNum;
  }

  @NonNull
  public static SizeNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_num_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SizeNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SizeNumLayoutBinding>inflateInternal(inflater, R.layout.size_num_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SizeNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.size_num_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SizeNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SizeNumLayoutBinding>inflateInternal(inflater, R.layout.size_num_layout, null, false, component);
  }

  public static SizeNumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SizeNumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a size_num_layout hierarchy, since the layout id, not the view,
    // selects the binding that is cast.
    return (SizeNumLayoutBinding)bind(component, view, R.layout.size_num_layout);
  }
}
