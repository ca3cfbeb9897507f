/*
 * Exposes the views of the product_category_item_layout resource as typed final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, all keyed on R.layout.product_category_item_layout, so that id must agree
 * in four places. The protected constructor only stores the views a subclass hands in; the
 * subclass decides which view fills which field.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class ProductCategoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintView1;

  @NonNull
  public final ConstraintLayout linerTitle;

  @NonNull
  public final ImageView productCategoryIcon;

  @NonNull
  public final ImageView productCategoryRightIconDown;

  @NonNull
  public final TextView productCategoryText;

  @NonNull
  public final RecyclerView recyclerViewListItem;

  /**
   * The base class receives the component, root and observed-field count before any field is set.
   * A caller must pass the views in this parameter order, which runs by field name, because two
   * adjacent ImageView parameters would otherwise swap silently.
   */
  protected ProductCategoryItemLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout constraintView1, ConstraintLayout linerTitle,
      ImageView productCategoryIcon, ImageView productCategoryRightIconDown,
      TextView productCategoryText, RecyclerView recyclerViewListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintView1 = constraintView1;
    this.linerTitle = linerTitle;
    this.productCategoryIcon = productCategoryIcon;
    this.productCategoryRightIconDown = productCategoryRightIconDown;
    this.productCategoryText = productCategoryText;
    this.recyclerViewListItem = recyclerViewListItem;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent(). With attachToRoot false and a non-null root,
   * root only supplies layout parameters and the new view stays detached.
   */
  @NonNull
  public static ProductCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.product_category_item_layout, root, attachToRoot, component);
  }

  /**
   * Same default component, but no parent is given, so the inflated view is never attached and
   * gets no container layout parameters.
   */
  @NonNull
  public static ProductCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.product_category_item_layout, null, false, component);
  }

  public static ProductCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the view up against R.layout.product_category_item_layout and casts the ViewDataBinding
   * it gets back to this type.
   */
  @Deprecated
  public static ProductCategoryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductCategoryItemLayoutBinding)bind(component, view, R.layout.product_category_item_layout);
  }
}
