/*
 * Gives typed access to four views of the message_box_fragment layout on AndroidX data binding:
 * two RecyclerViews, a ConstraintLayout and a NestedScrollView. The protected constructor stores
 * each one once in a public final field. The static inflate methods build the tree from
 * R.layout.message_box_fragment, and bind wraps a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class MessageBoxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRv;

  @NonNull
  public final ConstraintLayout frameLayout14;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters follow alphabetical field order. cmsRv and messageRecyclerView share a type, so
   * swapping them at the call site compiles but binds each field to the other's view.
   */
  protected MessageBoxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cmsRv, ConstraintLayout frameLayout14, RecyclerView messageRecyclerView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRv = cmsRv;
    this.frameLayout14 = frameLayout14;
    this.messageRecyclerView = messageRecyclerView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root, layout params are not
    // resolved against a parent.
    return ViewDataBinding.<MessageBoxFragmentBinding>inflateInternal(inflater, R.layout.message_box_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent is involved.
    return ViewDataBinding.<MessageBoxFragmentBinding>inflateInternal(inflater, R.layout.message_box_fragment, null, false, component);
  }

  public static MessageBoxFragmentBinding bind(@NonNull View view) {
    // Wraps views already inflated from message_box_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBoxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from message_box_fragment.
    return (MessageBoxFragmentBinding)bind(component, view, R.layout.message_box_fragment);
  }
}
