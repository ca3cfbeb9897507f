/*
 * Abstract base for the price_fragment binding: it holds two EditText fields and a RecyclerView,
 * set once by the constructor, and offers static factories. Each inflate overload ends in
 * inflateInternal with R.layout.price_fragment, either under a given parent or detached with a
 * null parent and attachToRoot false. bind attaches a binding to a view already inflated from that
 * layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class PriceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText priceHeight;

  @NonNull
  public final EditText priceLow;

  @NonNull
  public final RecyclerView priceRc;

  protected PriceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText priceHeight, EditText priceLow, RecyclerView priceRc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceHeight = priceHeight;
    this.priceLow = priceLow;
    this.priceRc = priceRc;
  }

  @NonNull
  public static PriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter types the result, so no cast is needed here.
    return ViewDataBinding.<PriceFragmentBinding>inflateInternal(inflater, R.layout.price_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root somewhere.
    return ViewDataBinding.<PriceFragmentBinding>inflateInternal(inflater, R.layout.price_fragment, null, false, component);
  }

  public static PriceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given being price_fragment.
    return (PriceFragmentBinding)bind(component, view, R.layout.price_fragment);
  }
}
