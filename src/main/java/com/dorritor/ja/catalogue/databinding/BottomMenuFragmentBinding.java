/*
 * Gives typed access to the menu tab layout, whose single exposed view is a FragmentContainerView
 * holding that tab's fragments. Static inflate and bind factories build the binding. Overloads
 * without a component fill in DataBindingUtil's default and delegate to the deprecated versions,
 * which call ViewDataBinding and cast the result.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorritor.ja.catalogue.R;

public abstract class BottomMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navigateMenu;

  /**
   * Receives the located container from the concrete subclass's constructor.
   */
  protected BottomMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navigateMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateMenu = navigateMenu;
  }

  @NonNull
  public static BottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params; attachToRoot set to true also
    // adds the view under that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BottomMenuFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_menu_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BottomMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return (BottomMenuFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_menu_fragment, null, false, bindingComponent);
  }

  public static BottomMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomMenuFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from bottom_menu_fragment instead of inflating again.
    return (BottomMenuFragmentBinding)bind(bindingComponent, view, R.layout.bottom_menu_fragment);
  }
}
