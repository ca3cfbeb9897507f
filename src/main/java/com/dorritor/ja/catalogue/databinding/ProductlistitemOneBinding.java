/*
 * Holds the views of the productlistitem_one layout as public final fields and offers static
 * factories for it. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards to its deprecated twin. Every path therefore
 * ends in one base-class call keyed by R.layout.productlistitem_one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class ProductlistitemOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final TextView timeLimt;

  /**
   * Parameters follow field declaration order. Three TextViews, two ImageViews and two
   * RecyclerViews share types, so a misordered argument compiles yet binds the wrong view.
   */
  protected ProductlistitemOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout evaluation, ImageView iconLike, ImageView productImg, TextView productName,
      TextView productPrice, RecyclerView recyclerViewColor, RecyclerView recyclerViewTag,
      TextView timeLimt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluation = evaluation;
    this.iconLike = iconLike;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewTag = recyclerViewTag;
    this.timeLimt = timeLimt;
  }

  @NonNull
  public static ProductlistitemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductlistitemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when given, and with attachToRoot true the new tree is also
    // added to it.
    return ViewDataBinding.<ProductlistitemOneBinding>inflateInternal(inflater, R.layout.productlistitem_one, root, attachToRoot, component);
  }

  @NonNull
  public static ProductlistitemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductlistitemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no container layout parameters until a
    // caller adds it somewhere.
    return ViewDataBinding.<ProductlistitemOneBinding>inflateInternal(inflater, R.layout.productlistitem_one, null, false, component);
  }

  public static ProductlistitemOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductlistitemOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a plain ViewDataBinding, which is narrowed here by cast.
    return (ProductlistitemOneBinding)bind(component, view, R.layout.productlistitem_one);
  }
}
