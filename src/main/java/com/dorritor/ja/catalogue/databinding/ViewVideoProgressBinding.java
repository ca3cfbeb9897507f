/*
 * Exposes the circular progress bar, the play icon and the root constraint layout of the video
 * progress layout as final fields. It also supplies the inflate and bind factories that create the
 * binding. The shorter inflate and bind overloads add DataBindingUtil's default component and
 * delegate to overloads that pass R.layout.view_video_progress to ViewDataBinding. A subclass
 * hands in the located views through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.recyclervideo.CircularProgressBar;

public abstract class ViewVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ImageView progressPlayIcon;

  @NonNull
  public final ConstraintLayout videoProgressRoot;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views are stored once and never reassigned.
   */
  protected ViewVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar progressBar, ImageView progressPlayIcon,
      ConstraintLayout videoProgressRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressPlayIcon = progressPlayIcon;
    this.videoProgressRoot = videoProgressRoot;
  }

  /**
   * A true attachToRoot adds the progress view to root and still returns this binding. False uses
   * root only for layout parameters.
   */
  @NonNull
  public static ViewVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoProgressBinding>inflateInternal(inflater, R.layout.view_video_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result stays detached and the caller must add its root
   * to a container.
   */
  @NonNull
  @Deprecated
  public static ViewVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoProgressBinding>inflateInternal(inflater, R.layout.view_video_progress, null, false, component);
  }

  /**
   * Use this when the progress layout was already inflated elsewhere, for example as part of a
   * larger hierarchy, and only typed access to its views is needed.
   */
  public static ViewVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binder registered for R.layout.view_video_progress to produce this
    // binding type.
    return (ViewVideoProgressBinding)bind(component, view, R.layout.view_video_progress);
  }
}
