/*
 * Gives typed access to the six views of the video tip popup layout: top, bottom and right arrow
 * images, a close icon, the content constraint layout and the text. It also provides the factories
 * that create such a binding. The inflate overloads lead to ViewDataBinding.inflateInternal, and
 * the bind overloads lead to ViewDataBinding.bind, both with R.layout.view_video_tip_popup.
 * DataBindingUtil's default component is substituted when no component is given. A subclass
 * resolves the views and passes them into the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ViewVideoTipPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomTipArrows;

  @NonNull
  public final ImageView rightTipArrows;

  @NonNull
  public final ImageView tipPopupClose;

  @NonNull
  public final ConstraintLayout tipPopupContent;

  @NonNull
  public final TextView tipPopupText;

  @NonNull
  public final ImageView topTipArrows;

  /**
   * Each view parameter maps one-to-one onto a final field. Adding or removing a view in the
   * layout changes this signature and the subclass call that feeds it.
   */
  protected ViewVideoTipPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomTipArrows, ImageView rightTipArrows, ImageView tipPopupClose,
      ConstraintLayout tipPopupContent, TextView tipPopupText, ImageView topTipArrows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipArrows = bottomTipArrows;
    this.rightTipArrows = rightTipArrows;
    this.tipPopupClose = tipPopupClose;
    this.tipPopupContent = tipPopupContent;
    this.tipPopupText = tipPopupText;
    this.topTipArrows = topTipArrows;
  }

  /**
   * attachToRoot decides whether the inflated popup joins root right away. With false, root only
   * shapes the layout parameters.
   */
  @NonNull
  public static ViewVideoTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoTipPopupBinding>inflateInternal(inflater, R.layout.view_video_tip_popup, root, attachToRoot, component);
  }

  /**
   * Creates a popup without a parent. The caller must attach the returned root before it can be
   * shown in a view tree.
   */
  @NonNull
  public static ViewVideoTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoTipPopupBinding>inflateInternal(inflater, R.layout.view_video_tip_popup, null, false, component);
  }

  /**
   * Binds to an existing view tree of this layout rather than creating one, so the same views are
   * reused.
   */
  public static ViewVideoTipPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoTipPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for R.layout.view_video_tip_popup returns this type.
    return (ViewVideoTipPopupBinding)bind(component, view, R.layout.view_video_tip_popup);
  }
}
