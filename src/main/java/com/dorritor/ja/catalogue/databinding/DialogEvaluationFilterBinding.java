/*
 * Declares typed, non-null handles to the views of the dialog_evaluation_filter layout, plus
 * static entry points that inflate or bind that layout. For each filter category there is a pair
 * of fields: an EvaluationFilterItemView header and a RecyclerView list, covering rating, fits,
 * size, gender, age, height and weight. Next to these are a title, a reset TextView, two dividers,
 * and a bottom LinearLayout holding two TextViews and a ProgressBar. Every static method ends in
 * inflateInternal or bind with this layout id. The object returned is a subclass that fills the
 * fields through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.EvaluationFilterItemView;

public abstract class DialogEvaluationFilterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView evaluateFilterApply;

  @NonNull
  public final TextView evaluateFilterItems;

  @NonNull
  public final ProgressBar evaluateFilterLoading;

  /**
   * The header and list of a category always come as a pair: filterAgeLayout goes with
   * filterAgeRv, and likewise for fits, gender, height, rating, size and weight.
   */
  @NonNull
  public final EvaluationFilterItemView filterAgeLayout;

  @NonNull
  public final RecyclerView filterAgeRv;

  @NonNull
  public final LinearLayout filterBottomLayout;

  @NonNull
  public final EvaluationFilterItemView filterFitsLayout;

  @NonNull
  public final RecyclerView filterFitsRv;

  @NonNull
  public final EvaluationFilterItemView filterGenderLayout;

  @NonNull
  public final RecyclerView filterGenderRv;

  @NonNull
  public final EvaluationFilterItemView filterHeightLayout;

  @NonNull
  public final RecyclerView filterHeightRv;

  @NonNull
  public final EvaluationFilterItemView filterRatingLayout;

  @NonNull
  public final RecyclerView filterRatingRv;

  @NonNull
  public final TextView filterReset;

  @NonNull
  public final EvaluationFilterItemView filterSizeLayout;

  @NonNull
  public final RecyclerView filterSizeRv;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final EvaluationFilterItemView filterWeightLayout;

  @NonNull
  public final RecyclerView filterWeightRv;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in its matching position. Neighbouring parameters of the same type, such as
   * filterAgeLayout and filterFitsLayout, would swap silently if they were given in the wrong
   * order.
   */
  protected DialogEvaluationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, TextView evaluateFilterApply, TextView evaluateFilterItems,
      ProgressBar evaluateFilterLoading, EvaluationFilterItemView filterAgeLayout,
      RecyclerView filterAgeRv, LinearLayout filterBottomLayout,
      EvaluationFilterItemView filterFitsLayout, RecyclerView filterFitsRv,
      EvaluationFilterItemView filterGenderLayout, RecyclerView filterGenderRv,
      EvaluationFilterItemView filterHeightLayout, RecyclerView filterHeightRv,
      EvaluationFilterItemView filterRatingLayout, RecyclerView filterRatingRv,
      TextView filterReset, EvaluationFilterItemView filterSizeLayout, RecyclerView filterSizeRv,
      TextView filterTitle, EvaluationFilterItemView filterWeightLayout,
      RecyclerView filterWeightRv) {
    // _localFieldCount is the number of observed fields for the superclass;
    // DialogEvaluationFilterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.evaluateFilterApply = evaluateFilterApply;
    this.evaluateFilterItems = evaluateFilterItems;
    this.evaluateFilterLoading = evaluateFilterLoading;
    this.filterAgeLayout = filterAgeLayout;
    this.filterAgeRv = filterAgeRv;
    this.filterBottomLayout = filterBottomLayout;
    this.filterFitsLayout = filterFitsLayout;
    this.filterFitsRv = filterFitsRv;
    this.filterGenderLayout = filterGenderLayout;
    this.filterGenderRv = filterGenderRv;
    this.filterHeightLayout = filterHeightLayout;
    this.filterHeightRv = filterHeightRv;
    this.filterRatingLayout = filterRatingLayout;
    this.filterRatingRv = filterRatingRv;
    this.filterReset = filterReset;
    this.filterSizeLayout = filterSizeLayout;
    this.filterSizeRv = filterSizeRv;
    this.filterTitle = filterTitle;
    this.filterWeightLayout = filterWeightLayout;
    this.filterWeightRv = filterWeightRv;
  }

  @NonNull
  public static DialogEvaluationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_evaluation_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEvaluationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated. When attachToRoot is false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<DialogEvaluationFilterBinding>inflateInternal(inflater, R.layout.dialog_evaluation_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to a dialog or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_evaluation_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEvaluationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view's own layout_ attributes have no parent to resolve against
    // during inflation.
    return ViewDataBinding.<DialogEvaluationFilterBinding>inflateInternal(inflater, R.layout.dialog_evaluation_filter, null, false, component);
  }

  public static DialogEvaluationFilterBinding bind(@NonNull View view) {
    // This is for a view that already exists; it wraps the view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEvaluationFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build. The cast assumes the view came from
    // dialog_evaluation_filter.
    return (DialogEvaluationFilterBinding)bind(component, view, R.layout.dialog_evaluation_filter);
  }
}
