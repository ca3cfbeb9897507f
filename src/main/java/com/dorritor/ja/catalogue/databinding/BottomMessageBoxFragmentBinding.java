/*
 * Gives typed access to the two views of the bottom message box layout, and builds bindings in two
 * ways: inflate a new view tree or bind a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout id to the ViewDataBinding helpers, which create the binding and fill these
 * fields.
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
import androidx.fragment.app.FragmentContainerView;

import com.dorritor.ja.catalogue.R;

public abstract class BottomMessageBoxFragmentBinding extends ViewDataBinding {
  /**
   * Fragment container looked up by its id in the layout.
   */
  @NonNull
  public final FragmentContainerView bottomTabViewPageMessage;

  /**
   * Root view of the layout, held under this field name.
   */
  @NonNull
  public final ConstraintLayout frameLayout19;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. The view fields are
   * final, so they are set once here.
   */
  protected BottomMessageBoxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView bottomTabViewPageMessage, ConstraintLayout frameLayout19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabViewPageMessage = bottomTabViewPageMessage;
    this.frameLayout19 = frameLayout19;
  }

  /**
   * Follows LayoutInflater's rule: with attachToRoot false, root only supplies layout parameters,
   * and with true the new tree is also added to root.
   */
  @NonNull
  public static BottomMessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static BottomMessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomMessageBoxFragmentBinding>inflateInternal(inflater, R.layout.bottom_message_box_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static BottomMessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static BottomMessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomMessageBoxFragmentBinding>inflateInternal(inflater, R.layout.bottom_message_box_fragment, null, false, component);
  }

  /**
   * The view passed in must have been inflated from bottom_message_box_fragment.
   */
  @NonNull
  public static BottomMessageBoxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static BottomMessageBoxFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a general ViewDataBinding, so the result is cast to this type.
    return (BottomMessageBoxFragmentBinding)bind(component, view, R.layout.bottom_message_box_fragment);
  }
}
