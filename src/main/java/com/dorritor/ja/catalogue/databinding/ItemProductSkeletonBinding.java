/*
 * Exposes the product skeleton placeholder layout: four plain View placeholders and their
 * LinearLayout container. Static factories inflate item_product_skeleton or attach to a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads delegate to ViewDataBinding
 * and cast the result. The placeholders are typed as plain View, so callers get only View methods
 * on them.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ItemProductSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View imgSkeleton;

  @NonNull
  public final View imgSkeleton1;

  @NonNull
  public final View imgSkeleton2;

  @NonNull
  public final View imgSkeleton3;

  @NonNull
  public final LinearLayout skeletonLayout;

  /**
   * Stores the views a subclass resolved. _localFieldCount tells the base class how many
   * observable fields it watches.
   */
  protected ItemProductSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgSkeleton, View imgSkeleton1, View imgSkeleton2, View imgSkeleton3,
      LinearLayout skeletonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSkeleton = imgSkeleton;
    this.imgSkeleton1 = imgSkeleton1;
    this.imgSkeleton2 = imgSkeleton2;
    this.imgSkeleton3 = imgSkeleton3;
    this.skeletonLayout = skeletonLayout;
  }

  /**
   * When attachToRoot is true the inflated layout is added under root. When false, root only
   * supplies its layout parameters.
   */
  @NonNull
  public static ItemProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_skeleton, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false: the view comes back detached.
   */
  @NonNull
  public static ItemProductSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_skeleton, null, false, component);
  }

  /**
   * Builds the binding over an existing view instead of inflating. The cast relies on that view
   * coming from item_product_skeleton.
   */
  public static ItemProductSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductSkeletonBinding)bind(component, view, R.layout.item_product_skeleton);
  }
}
