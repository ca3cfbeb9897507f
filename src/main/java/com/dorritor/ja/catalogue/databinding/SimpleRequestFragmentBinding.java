/*
 * Base binding type for the simple request fragment layout. It holds the button and the
 * ConstraintLayoutWithActionBar root, plus two bindable variables: a view model and an action
 * handler. Subclasses implement the setters, which decide what gets rebound, while the getters
 * just return the protected fields. Static inflate and bind overloads create the binding for
 * R.layout.simple_request_fragment, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.base.layout.ConstraintLayoutWithActionBar;
import com.dorritor.ja.catalogue.presentation.simplerequest.SimpleRequestFragment;
import com.dorritor.ja.catalogue.presentation.simplerequest.SimpleRequestViewModel;

public abstract class SimpleRequestFragmentBinding extends ViewDataBinding {
    /**
     * Written only through the subclass setter, and null until setViewModel is called.
     */
    @Bindable
    protected SimpleRequestViewModel mViewModel;
    /**
     * The handler whose onRequestClick the subclass wires to button7. When it is null, the button
     * gets no click listener.
     */
    @Bindable
    protected SimpleRequestFragment.ActionHandler mActionHandler;
  public final Button button7;
  public final ConstraintLayoutWithActionBar frameLayout2;
  /**
   * The views arrive already located and cast by the subclass constructor; the local field count
   * is passed on unchanged to ViewDataBinding.
   */
  protected SimpleRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button7
      , ConstraintLayoutWithActionBar frameLayout2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.frameLayout2 = frameLayout2;
  }
  public abstract void setViewModel(@Nullable SimpleRequestViewModel viewModel);

  public SimpleRequestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionHandler(@Nullable SimpleRequestFragment.ActionHandler actionHandler);
  public SimpleRequestFragment.ActionHandler getActionHandler() {
    return mActionHandler;
  }
  @NonNull
  public static SimpleRequestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SimpleRequestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SimpleRequestFragmentBinding)ViewDataBinding.<SimpleRequestFragmentBinding>inflateInternal(inflater, R.layout.simple_request_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SimpleRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SimpleRequestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (SimpleRequestFragmentBinding)ViewDataBinding.<SimpleRequestFragmentBinding>inflateInternal(inflater, R.layout.simple_request_fragment, null, false, bindingComponent);
  }
  @NonNull
  public static SimpleRequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SimpleRequestFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SimpleRequestFragmentBinding)bind(bindingComponent, view, R.layout.simple_request_fragment);
  }
}
