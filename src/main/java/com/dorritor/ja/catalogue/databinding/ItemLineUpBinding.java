/*
 * Gives typed access to four views of the item_line_up layout through final fields: two TextViews,
 * an IndicatorView and an AutoLoadRecyclerView. It also offers static factories that inflate that
 * layout or wrap an existing root. All factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_line_up, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.groupie.item.lineup.IndicatorView;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.AutoLoadRecyclerView;

public abstract class ItemLineUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView featureBtn;

  @NonNull
  public final IndicatorView lineUpIndicator;

  @NonNull
  public final AutoLoadRecyclerView lineUpRv;

  @NonNull
  public final TextView lineUpTitle;

  /**
   * featureBtn and lineUpTitle are both TextViews, so the constructor cannot tell them apart by
   * type. A subclass must pass them in parameter order, or each field would point at the other's
   * view.
   */
  protected ItemLineUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView featureBtn, IndicatorView lineUpIndicator, AutoLoadRecyclerView lineUpRv,
      TextView lineUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureBtn = featureBtn;
    this.lineUpIndicator = lineUpIndicator;
    this.lineUpRv = lineUpRv;
    this.lineUpTitle = lineUpTitle;
  }

  @NonNull
  public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root immediately. A non-null root also
    // supplies the layout params for the inflated root view.
    return ViewDataBinding.<ItemLineUpBinding>inflateInternal(inflater, R.layout.item_line_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLineUpBinding>inflateInternal(inflater, R.layout.item_line_up, null, false, component);
  }

  public static ItemLineUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_line_up tree, because bind creates the
    // binding from the given layout id.
    return (ItemLineUpBinding)bind(component, view, R.layout.item_line_up);
  }
}
