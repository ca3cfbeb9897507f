/*
 * Declares typed handles to the views of the dialog_evaluation_sort layout: a title TextView, a
 * divider, and four RadioButtons named mostHelpful, ratingHToL, ratingLToH and recently. The
 * static inflate and bind methods pair up: each short form adds DataBindingUtil's default
 * component and delegates to a deprecated long form, which inflates or binds with this layout id.
 * A subclass fills the fields through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class DialogEvaluationSortBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton mostHelpful;

  @NonNull
  public final RadioButton ratingHToL;

  @NonNull
  public final RadioButton ratingLToH;

  @NonNull
  public final RadioButton recently;

  @NonNull
  public final TextView sortTitle;

  /**
   * Views are taken in alphabetical order of field name. All four RadioButton parameters share one
   * type, so passing them in the wrong order compiles and silently mislabels the choices.
   */
  protected DialogEvaluationSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RadioButton mostHelpful, RadioButton ratingHToL,
      RadioButton ratingLToH, RadioButton recently, TextView sortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.mostHelpful = mostHelpful;
    this.ratingHToL = ratingHToL;
    this.ratingLToH = ratingLToH;
    this.recently = recently;
    this.sortTitle = sortTitle;
  }

  @NonNull
  public static DialogEvaluationSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_evaluation_sort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEvaluationSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single point where the sort layout id is tied to this binding type for inflation
    // with a parent.
    return ViewDataBinding.<DialogEvaluationSortBinding>inflateInternal(inflater, R.layout.dialog_evaluation_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluationSortBinding inflate(@NonNull LayoutInflater inflater) {
    // It takes the overload with no root and attachToRoot false, so the caller owns where
    // getRoot() is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_evaluation_sort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEvaluationSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means no layout params are generated for the root view during inflation.
    return ViewDataBinding.<DialogEvaluationSortBinding>inflateInternal(inflater, R.layout.dialog_evaluation_sort, null, false, component);
  }

  public static DialogEvaluationSortBinding bind(@NonNull View view) {
    // This wraps a view already inflated from the sort layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEvaluationSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view really is this
    // layout's root.
    return (DialogEvaluationSortBinding)bind(component, view, R.layout.dialog_evaluation_sort);
  }
}
