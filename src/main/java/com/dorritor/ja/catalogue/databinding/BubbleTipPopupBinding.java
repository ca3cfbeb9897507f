/*
 * Holds typed references to four views of the bubble_tip_popup layout: two ImageViews, a
 * FrameLayout and a TextView. It offers static inflate and bind ways to obtain them. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which inflate through ViewDataBinding.inflateInternal or wrap an existing view
 * through bind.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class BubbleTipPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomTipArrows;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout tipPopupContent;

  @NonNull
  public final TextView tipPopupText;

  /**
   * bottomTipArrows and close are both ImageViews, so a caller that swaps them still compiles but
   * wires the wrong views.
   */
  protected BubbleTipPopupBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView bottomTipArrows, @NonNull ImageView close,
      @NonNull FrameLayout tipPopupContent, @NonNull TextView tipPopupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipArrows = bottomTipArrows;
    this.close = close;
    this.tipPopupContent = tipPopupContent;
    this.tipPopupText = tipPopupText;
  }

  @NonNull
  public static BubbleTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this and the four-argument overload inflate the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BubbleTipPopupBinding>inflateInternal(inflater, R.layout.bubble_tip_popup, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the popup's root is inflated detached and takes no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BubbleTipPopupBinding>inflateInternal(inflater, R.layout.bubble_tip_popup, null, false, component);
  }

  public static BubbleTipPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleTipPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bubble_tip_popup layout.
    return (BubbleTipPopupBinding)bind(component, view, R.layout.bubble_tip_popup);
  }
}
