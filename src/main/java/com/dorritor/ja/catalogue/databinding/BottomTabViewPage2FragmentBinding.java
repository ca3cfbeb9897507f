/*
 * Exposes the bottom tab view page layout's fragment container and root as typed fields. Its
 * static methods either inflate that layout or bind a view already built from it. Each method
 * without a component argument adds DataBindingUtil's default component and calls the matching
 * deprecated overload, where the real work is delegated to ViewDataBinding with the layout id
 * bottom_tab_view_page2_fragment.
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

public abstract class BottomTabViewPage2FragmentBinding extends ViewDataBinding {
  /**
   * Container that hosts a fragment, found by id bottom_tab_view_page.
   */
  @NonNull
  public final FragmentContainerView bottomTabViewPage;

  /**
   * Root ConstraintLayout of the layout.
   */
  @NonNull
  public final ConstraintLayout frameLayout19;

  /**
   * Only the subclass calls this, after it has found both views in the inflated tree.
   */
  protected BottomTabViewPage2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView bottomTabViewPage,
      ConstraintLayout frameLayout19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabViewPage = bottomTabViewPage;
    this.frameLayout19 = frameLayout19;
  }

  /**
   * With attachToRoot true the tree joins root. With false, root only shapes the layout parameters
   * and may be null.
   */
  @NonNull
  public static BottomTabViewPage2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static BottomTabViewPage2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTabViewPage2FragmentBinding>inflateInternal(inflater, R.layout.bottom_tab_view_page2_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static BottomTabViewPage2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static BottomTabViewPage2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomTabViewPage2FragmentBinding>inflateInternal(inflater, R.layout.bottom_tab_view_page2_fragment, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, so the view must come from this
   * layout.
   */
  @NonNull
  public static BottomTabViewPage2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static BottomTabViewPage2FragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base helper's general binding to this layout's type.
    return (BottomTabViewPage2FragmentBinding)bind(component, view, R.layout.bottom_tab_view_page2_fragment);
  }
}
