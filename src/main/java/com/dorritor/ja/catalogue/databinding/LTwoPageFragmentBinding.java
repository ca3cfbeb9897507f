/*
 * Holds the views of the l_two_page_fragment resource: a RecyclerView, a MyConstraintLayout, a
 * ProgressBar and a ConstraintLayout named titleLayout. These are exposed as final fields set once
 * from a subclass's mapped view array. A caller builds an instance by inflating the resource
 * through an inflate overload, or wraps a root view that already exists with bind. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call ViewDataBinding with R.layout.l_two_page_fragment.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.MyConstraintLayout;

public abstract class LTwoPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lTowRv;

  @NonNull
  public final MyConstraintLayout lTwoParent;

  @NonNull
  public final ProgressBar lTwoProgressBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * The four views are supplied already typed by the subclass and stay fixed for the binding's
   * lifetime.
   */
  protected LTwoPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lTowRv, MyConstraintLayout lTwoParent, ProgressBar lTwoProgressBar,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lTowRv = lTowRv;
    this.lTwoParent = lTwoParent;
    this.lTwoProgressBar = lTwoProgressBar;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static LTwoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LTwoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LTwoPageFragmentBinding>inflateInternal(inflater, R.layout.l_two_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LTwoPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LTwoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag give the detached result promised by the single-argument
    // overload.
    return ViewDataBinding.<LTwoPageFragmentBinding>inflateInternal(inflater, R.layout.l_two_page_fragment, null, false, component);
  }

  public static LTwoPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LTwoPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an l_two_page_fragment tree. The lookup result is cast to this
    // type.
    return (LTwoPageFragmentBinding)bind(component, view, R.layout.l_two_page_fragment);
  }
}
