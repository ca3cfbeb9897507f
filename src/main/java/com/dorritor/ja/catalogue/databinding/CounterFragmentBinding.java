/*
 * Gives typed access to the counter layout's two buttons, text field and root, and holds the two
 * layout variables the layout's expressions can read: a CounterViewModel and a
 * CounterFragment.ActionHandler. Subclasses implement the setters, which store the values in the
 * @Bindable fields. The getters return those fields. Instances are made by inflating
 * counter_fragment or by binding a view already built from it. The overloads without a component
 * add DataBindingUtil's default component and delegate to ViewDataBinding.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.base.layout.ConstraintLayoutWithActionBar;
import com.dorritor.ja.catalogue.presentation.counter.CounterFragment;
import com.dorritor.ja.catalogue.presentation.counter.CounterViewModel;

public abstract class CounterFragmentBinding extends ViewDataBinding {
  /**
   * Button found in the layout and exposed under this name.
   */
  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  /**
   * Text input field of the layout.
   */
  @NonNull
  public final EditText editTextText;

  /**
   * Root view, held as a ConstraintLayoutWithActionBar.
   */
  @NonNull
  public final ConstraintLayoutWithActionBar frameLayout;

  /**
   * Holds the value last given to setViewModel, and stays null until a view model is set.
   */
  @Bindable
  protected CounterViewModel mViewModel;

  /**
   * Holds the value last given to setActionHandler, and stays null until a handler is set.
   */
  @Bindable
  protected CounterFragment.ActionHandler mActionHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch.
   */
  protected CounterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button5, Button button6, EditText editTextText,
      ConstraintLayoutWithActionBar frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
    this.button6 = button6;
    this.editTextText = editTextText;
    this.frameLayout = frameLayout;
  }

  /**
   * Subclasses store the value and request a rebind. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable CounterViewModel viewModel);

  /**
   * Returns the stored field directly, with no copy.
   */
  @Nullable
  public CounterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing null is allowed.
   */
  public abstract void setActionHandler(@Nullable CounterFragment.ActionHandler actionHandler);

  @Nullable
  public CounterFragment.ActionHandler getActionHandler() {
    return mActionHandler;
  }

  /**
   * With attachToRoot false, the caller or the fragment system adds the view later, and root only
   * supplies layout parameters.
   */
  @NonNull
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CounterFragmentBinding>inflateInternal(inflater, R.layout.counter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CounterFragmentBinding>inflateInternal(inflater, R.layout.counter_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from counter_fragment.
   */
  @NonNull
  public static CounterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static CounterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's general result to this binding type.
    return (CounterFragmentBinding)bind(component, view, R.layout.counter_fragment);
  }
}
