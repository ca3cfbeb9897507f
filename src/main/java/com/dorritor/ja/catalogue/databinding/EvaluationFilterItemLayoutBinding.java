/*
 * Exposes the views of one evaluation filter entry from the evaluation_filter_item_layout layout:
 * a title, a second text view, two plain views and a LinearLayout. Static methods inflate that
 * layout or bind to an existing view of it, each resolving to
 * R.layout.evaluation_filter_item_layout, so a list adapter can create one binding per row.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class EvaluationFilterItemLayoutBinding extends ViewDataBinding {
  /**
   * Plain View, not ImageView, so only View methods apply without a cast;
   * evaluationFilterItemVIcon is typed the same way.
   */
  @NonNull
  public final View evaluationFilterItemHIcon;

  @NonNull
  public final TextView evaluationFilterItemTitle;

  @NonNull
  public final View evaluationFilterItemVIcon;

  @NonNull
  public final TextView evaluationFilterSelectTv;

  /**
   * Typed as LinearLayout, so its orientation and children can be reached without a cast.
   */
  @NonNull
  public final LinearLayout evaluationItemLayout;

  /**
   * The five views are stored as passed, in alphabetical field order after the three
   * ViewDataBinding arguments.
   */
  protected EvaluationFilterItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View evaluationFilterItemHIcon, TextView evaluationFilterItemTitle,
      View evaluationFilterItemVIcon, TextView evaluationFilterSelectTv,
      LinearLayout evaluationItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluationFilterItemHIcon = evaluationFilterItemHIcon;
    this.evaluationFilterItemTitle = evaluationFilterItemTitle;
    this.evaluationFilterItemVIcon = evaluationFilterItemVIcon;
    this.evaluationFilterSelectTv = evaluationFilterSelectTv;
    this.evaluationItemLayout = evaluationItemLayout;
  }

  @NonNull
  public static EvaluationFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list row, pass the parent with attachToRoot false so the row gets the parent's layout
    // parameters but is not added twice.
    return ViewDataBinding.<EvaluationFilterItemLayoutBinding>inflateInternal(inflater, R.layout.evaluation_filter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the row detached and without parent-derived layout parameters.
    return ViewDataBinding.<EvaluationFilterItemLayoutBinding>inflateInternal(inflater, R.layout.evaluation_filter_item_layout, null, false, component);
  }

  public static EvaluationFilterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationFilterItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from evaluation_filter_item_layout.
    return (EvaluationFilterItemLayoutBinding)bind(component, view, R.layout.evaluation_filter_item_layout);
  }
}
