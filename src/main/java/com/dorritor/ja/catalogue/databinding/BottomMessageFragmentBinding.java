/*
 * Declares the binding for the message tab layout: a FragmentContainerView for the tab's fragments
 * plus a bindable view model variable. setViewModel is left to the concrete subclass, which stores
 * the model and schedules a rebind, while getViewModel reads back the stored field. The static
 * inflate and bind factories follow the same pattern as the other tabs, with default-component
 * overloads delegating to the deprecated ones.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel;

public abstract class BottomMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navigateMessage;

  /**
   * Set only through the subclass's setViewModel, and null until the first call.
   */
  @Bindable
  protected MainBottomTabViewModel mViewModel;

  protected BottomMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navigateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateMessage = navigateMessage;
  }

  /**
   * The implementation stores the model and marks the binding dirty, so the container is rebound
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable MainBottomTabViewModel viewModel);

  @Nullable
  public MainBottomTabViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static BottomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BottomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root serves only as a source of layout params unless attachToRoot is true.
    return (BottomMessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_message_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BottomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached.
    return (BottomMessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_message_fragment, null, false, bindingComponent);
  }

  public static BottomMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomMessageFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from bottom_message_fragment for the cast to this type to hold.
    return (BottomMessageFragmentBinding)bind(bindingComponent, view, R.layout.bottom_message_fragment);
  }
}
