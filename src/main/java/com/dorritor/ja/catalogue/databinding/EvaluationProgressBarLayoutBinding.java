/*
 * Exposes five circle views, a separate selectCircle view and a LinearLayout from the
 * evaluation_progress_bar_layout layout. Callers obtain it through the static inflate or bind
 * methods, all resolving to R.layout.evaluation_progress_bar_layout. This binding only holds
 * references, so any movement or styling of the circles is done by callers.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class EvaluationProgressBarLayoutBinding extends ViewDataBinding {
  /**
   * The five circles are separate fields rather than an array, so code that walks them must name
   * each one in turn.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  @NonNull
  public final View circle5;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * selectCircle is a view distinct from circle1 to circle5, and nothing here links it to any of
   * them.
   */
  @NonNull
  public final View selectCircle;

  /**
   * The seven views are stored as given, in alphabetical field order.
   */
  protected EvaluationProgressBarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View circle1, View circle2, View circle3, View circle4, View circle5,
      LinearLayout llLayout, View selectCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.llLayout = llLayout;
    this.selectCircle = selectCircle;
  }

  @NonNull
  public static EvaluationProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<EvaluationProgressBarLayoutBinding>inflateInternal(inflater, R.layout.evaluation_progress_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root without container-derived layout parameters.
    return ViewDataBinding.<EvaluationProgressBarLayoutBinding>inflateInternal(inflater, R.layout.evaluation_progress_bar_layout, null, false, component);
  }

  public static EvaluationProgressBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationProgressBarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from evaluation_progress_bar_layout.
    return (EvaluationProgressBarLayoutBinding)bind(component, view, R.layout.evaluation_progress_bar_layout);
  }
}
