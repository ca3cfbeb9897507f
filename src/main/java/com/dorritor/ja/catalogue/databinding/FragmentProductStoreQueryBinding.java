/*
 * Gives typed access to the views of the fragment_product_store_query layout, each one a public
 * final field that only the constructor sets. An inflate overload creates a new tree from the
 * layout, and bind wraps a root view that already exists. Both routes give the layout id to
 * ViewDataBinding, which returns the concrete binding for that layout.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

/**
 * Declared abstract so code relies only on these view fields, while the subclass handles dirty
 * tracking and rebinding.
 */
public abstract class FragmentProductStoreQueryBinding extends ViewDataBinding {
  @NonNull
  public final EditText areaEditText;

  @NonNull
  public final ImageView detailsSelectSizeIcon;

  @NonNull
  public final LinearLayout detailsSelectSizeImg;

  @NonNull
  public final TextView detailsSelectSizeText;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final TextView noInventoryHint;

  /**
   * This field and productInfoLayout are typed as plain View, so callers must cast before using
   * any type-specific methods.
   */
  @NonNull
  public final View productColorSizeLayout;

  @NonNull
  public final View productInfoLayout;

  @NonNull
  public final LinearLayout productStoreQuerySemiList;

  @NonNull
  public final RecyclerView rcInventory;

  @NonNull
  public final ImageView regionImg;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final TextView regionName;

  /**
   * In the subclass this field receives slot 0, the layout root, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final NestedScrollView repertorytNested;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView showhide;

  @NonNull
  public final TextView unlessRegionName;

  /**
   * The subclass passes the found views in this exact parameter order, and _localFieldCount sets
   * how many observables the base class tracks. Any change to the parameter list must be mirrored
   * in the subclass's super call.
   */
  protected FragmentProductStoreQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText areaEditText, ImageView detailsSelectSizeIcon,
      LinearLayout detailsSelectSizeImg, TextView detailsSelectSizeText, TextView inventory,
      TextView noInventoryHint, View productColorSizeLayout, View productInfoLayout,
      LinearLayout productStoreQuerySemiList, RecyclerView rcInventory, ImageView regionImg,
      ConstraintLayout regionLayout, TextView regionName, NestedScrollView repertorytNested,
      ImageView reset, Button search, TextView shopName, TextView showhide,
      TextView unlessRegionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaEditText = areaEditText;
    this.detailsSelectSizeIcon = detailsSelectSizeIcon;
    this.detailsSelectSizeImg = detailsSelectSizeImg;
    this.detailsSelectSizeText = detailsSelectSizeText;
    this.inventory = inventory;
    this.noInventoryHint = noInventoryHint;
    this.productColorSizeLayout = productColorSizeLayout;
    this.productInfoLayout = productInfoLayout;
    this.productStoreQuerySemiList = productStoreQuerySemiList;
    this.rcInventory = rcInventory;
    this.regionImg = regionImg;
    this.regionLayout = regionLayout;
    this.regionName = regionName;
    this.repertorytNested = repertorytNested;
    this.reset = reset;
    this.search = search;
    this.shopName = shopName;
    this.showhide = showhide;
    this.unlessRegionName = unlessRegionName;
  }

  @NonNull
  public static FragmentProductStoreQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true the tree joins
    // root. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductStoreQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_product_store_query through ViewDataBinding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentProductStoreQueryBinding>inflateInternal(inflater, R.layout.fragment_product_store_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductStoreQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload only to supply the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductStoreQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach leave the tree detached, so the caller must place getRoot()
    // in a container.
    return ViewDataBinding.<FragmentProductStoreQueryBinding>inflateInternal(inflater, R.layout.fragment_product_store_query, null, false, component);
  }

  /**
   * Wraps a root view that was inflated from this layout without creating it again.
   */
  public static FragmentProductStoreQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductStoreQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (FragmentProductStoreQueryBinding)bind(component, view, R.layout.fragment_product_store_query);
  }
}
