/*
 * Holds typed references to the six views of the tip popup layout: the arrow images, the close
 * icon, the content container and the text. It also offers static factories that either inflate
 * that layout or attach to a view that already holds it. Each factory ends in ViewDataBinding,
 * with inflate going to inflateInternal and bind going to bind, using R.layout.view_tip_popup.
 * DataBindingUtil's default component is filled in when the caller passes none. A subclass
 * supplies the found views through the protected constructor.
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

public abstract class ViewTipPopupBinding extends ViewDataBinding {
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
   * Views arrive already located in the inflated hierarchy, and the final fields fix them for the
   * binding's lifetime. A view added to the layout therefore needs a new parameter here and in the
   * subclass call that passes the views.
   */
  protected ViewTipPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot true the inflated popup is added to root. With false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ViewTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTipPopupBinding>inflateInternal(inflater, R.layout.view_tip_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the returned popup is detached and has no container
   * layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ViewTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTipPopupBinding>inflateInternal(inflater, R.layout.view_tip_popup, null, false, component);
  }

  /**
   * Wraps a view that already contains the tip popup layout instead of inflating a new copy. The
   * cast in the two-argument overload expects the binder for R.layout.view_tip_popup to return
   * this type.
   */
  public static ViewTipPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTipPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTipPopupBinding)bind(component, view, R.layout.view_tip_popup);
  }
}
