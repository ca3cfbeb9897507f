/*
 * Gives typed access to the member tab layout, which exposes one FragmentContainerView for that
 * tab's fragments. The binding is made through static factories. The plain inflate and bind
 * overloads add DataBindingUtil's default component and pass on to the deprecated overloads, and
 * those reach ViewDataBinding and cast the result to this type.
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

public abstract class BottomMemberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navigateMember;

  /**
   * The concrete subclass supplies the container it located in the view tree.
   */
  protected BottomMemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navigateMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateMember = navigateMember;
  }

  @NonNull
  public static BottomMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when present, provides layout params for the inflated root; the root joins that
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BottomMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BottomMemberFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_member_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BottomMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attaching, so the caller places the returned root itself.
    return (BottomMemberFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_member_fragment, null, false, bindingComponent);
  }

  public static BottomMemberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BottomMemberFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view inflated earlier from bottom_member_fragment; the cast holds only when that
    // layout's binding is this type.
    return (BottomMemberFragmentBinding)bind(bindingComponent, view, R.layout.bottom_member_fragment);
  }
}
