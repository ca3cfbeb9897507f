/*
 * Binds the space_fragment layout and exposes a ConstraintLayout named itemSpaceLayout as a final
 * field. Static inflate overloads create the view tree from R.layout.space_fragment, and bind
 * wraps an existing root. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before forwarding to the ones that accept one.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class SpaceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemSpaceLayout;

  /**
   * Protected; a subclass passes in the ConstraintLayout it located, after ViewDataBinding takes
   * the root and component.
   */
  protected SpaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemSpaceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSpaceLayout = itemSpaceLayout;
  }

  @NonNull
  public static SpaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; root supplies layout parameters and, when attachToRoot is true, also
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.space_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SpaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpaceFragmentBinding>inflateInternal(inflater, R.layout.space_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SpaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so getRoot() stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.space_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SpaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpaceFragmentBinding>inflateInternal(inflater, R.layout.space_fragment, null, false, component);
  }

  public static SpaceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SpaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view needs to be a space_fragment root, because R.layout.space_fragment, not the view,
    // decides the binding created for the cast.
    return (SpaceFragmentBinding)bind(component, view, R.layout.space_fragment);
  }
}
