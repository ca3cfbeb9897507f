/*
 * Gives typed access to the rating bar, divider and label of the radio item layout. Static
 * factories inflate item_radio_layout or wrap a view already built from it. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding and cast the result. The divider is typed as plain View.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ItemRadioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar detailsRatingBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView radioText;

  /**
   * Stores the three views a subclass resolved. _localFieldCount is the number of observable
   * fields passed up to the base class.
   */
  protected ItemRadioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar detailsRatingBar, View divider, TextView radioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsRatingBar = detailsRatingBar;
    this.divider = divider;
    this.radioText = radioText;
  }

  /**
   * The new view gets root's layout parameters, and it is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRadioLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radio_layout, root, attachToRoot, component);
  }

  /**
   * A null parent and false are passed, so the returned view has no parent yet.
   */
  @NonNull
  public static ItemRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRadioLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radio_layout, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating. The cast expects a view inflated
   * from item_radio_layout.
   */
  public static ItemRadioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioLayoutBinding)bind(component, view, R.layout.item_radio_layout);
  }
}
