/*
 * Declares the typed handle for the product-evaluation layout: one public final field per id'd
 * view, filled once by the protected constructor from an implementing subclass, plus static
 * factories. The inflate overloads turn R.layout.fragment_product_evaluation into a new view tree
 * and binding, while bind wraps a view already inflated from that layout. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.EvaluationProgressBar;
import com.dorritor.ja.catalogue.view.ratingstar.RatingStarView;

public abstract class FragmentProductEvaluationBinding extends ViewDataBinding {
  /**
   * Views are exposed as final fields so callers reach them directly without findViewById; the
   * root layout itself has no field here.
   */
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentScore;

  @NonNull
  public final TextView currentEvaluateNum;

  @NonNull
  public final View detailsEvaluateDivider;

  @NonNull
  public final View detailsEvaluateDivider2;

  @NonNull
  public final RatingStarView detailsRatingBar;

  @NonNull
  public final TextView evaluateFilter;

  @NonNull
  public final TextView evaluateFitsText;

  @NonNull
  public final ConstraintLayout evaluateHasDataLayout;

  @NonNull
  public final TextView evaluateJumpTv;

  @NonNull
  public final RecyclerView evaluateListRcl;

  @NonNull
  public final SmartRefreshLayout evaluateLoadLayout;

  @NonNull
  public final ConstraintLayout evaluateNoDataLayout;

  @NonNull
  public final TextView evaluateNoMoreTv;

  @NonNull
  public final TextView evaluatePreTip;

  @NonNull
  public final RecyclerView evaluateRecycler;

  @NonNull
  public final TextView evaluateSort;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView evaluateTitle;

  @NonNull
  public final EvaluationProgressBar evaluationProgressBar;

  @NonNull
  public final Button evaluationWriteBtn;

  @NonNull
  public final ImageView filterDot;

  @NonNull
  public final AppBarLayout holder;

  @NonNull
  public final TextView noDataName;

  @NonNull
  public final Button noDataWriteBtn;

  @NonNull
  public final TextView noEvaluate;

  @NonNull
  public final View padding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View space;

  /**
   * Parameters arrive in field order after the standard three, and each is stored as given.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, which the
   * implementing subclass passes as 0.
   */
  protected FragmentProductEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, TextView commentScore,
      TextView currentEvaluateNum, View detailsEvaluateDivider, View detailsEvaluateDivider2,
      RatingStarView detailsRatingBar, TextView evaluateFilter, TextView evaluateFitsText,
      ConstraintLayout evaluateHasDataLayout, TextView evaluateJumpTv,
      RecyclerView evaluateListRcl, SmartRefreshLayout evaluateLoadLayout,
      ConstraintLayout evaluateNoDataLayout, TextView evaluateNoMoreTv, TextView evaluatePreTip,
      RecyclerView evaluateRecycler, TextView evaluateSort, TextView evaluateText,
      TextView evaluateTitle, EvaluationProgressBar evaluationProgressBar,
      Button evaluationWriteBtn, ImageView filterDot, AppBarLayout holder, TextView noDataName,
      Button noDataWriteBtn, TextView noEvaluate, View padding, NestedScrollView scrollView,
      View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentScore = commentScore;
    this.currentEvaluateNum = currentEvaluateNum;
    this.detailsEvaluateDivider = detailsEvaluateDivider;
    this.detailsEvaluateDivider2 = detailsEvaluateDivider2;
    this.detailsRatingBar = detailsRatingBar;
    this.evaluateFilter = evaluateFilter;
    this.evaluateFitsText = evaluateFitsText;
    this.evaluateHasDataLayout = evaluateHasDataLayout;
    this.evaluateJumpTv = evaluateJumpTv;
    this.evaluateListRcl = evaluateListRcl;
    this.evaluateLoadLayout = evaluateLoadLayout;
    this.evaluateNoDataLayout = evaluateNoDataLayout;
    this.evaluateNoMoreTv = evaluateNoMoreTv;
    this.evaluatePreTip = evaluatePreTip;
    this.evaluateRecycler = evaluateRecycler;
    this.evaluateSort = evaluateSort;
    this.evaluateText = evaluateText;
    this.evaluateTitle = evaluateTitle;
    this.evaluationProgressBar = evaluationProgressBar;
    this.evaluationWriteBtn = evaluationWriteBtn;
    this.filterDot = filterDot;
    this.holder = holder;
    this.noDataName = noDataName;
    this.noDataWriteBtn = noDataWriteBtn;
    this.noEvaluate = noEvaluate;
    this.padding = padding;
    this.scrollView = scrollView;
    this.space = space;
  }

  /**
   * Inflates a new tree with the default component. With attachToRoot true the tree is added to
   * root; with false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and is marked deprecated; the overloads without a component route
   * here.
   */
  @Deprecated
  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result to this type in one step.
    return ViewDataBinding.<FragmentProductEvaluationBinding>inflateInternal(inflater, R.layout.fragment_product_evaluation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attach.
    return ViewDataBinding.<FragmentProductEvaluationBinding>inflateInternal(inflater, R.layout.fragment_product_evaluation, null, false, component);
  }

  /**
   * Binds a view that is already the root of this layout, using the default component.
   */
  public static FragmentProductEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the layout id and casts it to this type.
    return (FragmentProductEvaluationBinding)bind(component, view, R.layout.fragment_product_evaluation);
  }
}
