/*
 * Declares typed handles for the views of the product-list layout and a bindable view-model slot,
 * plus static factories that inflate that layout or attach to an existing tree. Each inflate or
 * bind overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins hand R.layout.productlist_fragment to ViewDataBinding. A concrete
 * subclass supplies the seven views through the protected constructor and implements setViewModel.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.productlist.ProductlistViewModel;

public abstract class ProductlistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearInquire;

  @NonNull
  public final RecyclerView plRc;

  @NonNull
  public final TextView plTvDate;

  @NonNull
  public final TextView plTvPrice;

  @NonNull
  public final ImageView plTvPriceImg;

  @NonNull
  public final TextView plTvSales;

  @NonNull
  public final TextView plTvSynthesize;

  @Bindable
  protected ProductlistViewModel mViewModel;

  protected ProductlistFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearInquire, RecyclerView plRc, TextView plTvDate,
      TextView plTvPrice, ImageView plTvPriceImg, TextView plTvSales, TextView plTvSynthesize) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored exactly as passed in, with no checks for null or type.
    this.linearInquire = linearInquire;
    this.plRc = plRc;
    this.plTvDate = plTvDate;
    this.plTvPrice = plTvPrice;
    this.plTvPriceImg = plTvPriceImg;
    this.plTvSales = plTvSales;
    this.plTvSynthesize = plTvSynthesize;
  }

  /**
   * Takes null, so a caller can clear the view model as well as set one.
   */
  public abstract void setViewModel(@Nullable ProductlistViewModel viewModel);

  @Nullable
  public ProductlistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProductlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view to a parent itself.
    return ViewDataBinding.<ProductlistFragmentBinding>inflateInternal(inflater, R.layout.productlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree with no parent layout params applied.
    return ViewDataBinding.<ProductlistFragmentBinding>inflateInternal(inflater, R.layout.productlist_fragment, null, false, component);
  }

  public static ProductlistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductlistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of a productlist_fragment tree.
    return (ProductlistFragmentBinding)bind(component, view, R.layout.productlist_fragment);
  }
}
