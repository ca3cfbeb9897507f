/*
 * Base binding type for the store item layout. It exposes twelve of its views as final fields:
 * text labels, two buttons, two plain views and a FlowLayout, so callers reach them directly. The
 * subclass locates and casts the views and passes them to the protected constructor, which assigns
 * each one to its field. The static inflate and bind overloads create the binding for
 * R.layout.store_item_layout, filling in DataBindingUtil's default component when none is given.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.flow.FlowLayout;

public abstract class StoreItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeItemAddress;
  @NonNull
  public final Button storeItemChooseBtn;
  @NonNull
  public final Button storeItemDetailsBtn;
  @NonNull
  public final TextView storeItemDistance;
  @NonNull
  public final View storeItemLineSecond;
  @NonNull
  public final TextView storeItemName;
  @NonNull
  public final View storeItemPaddingView;
  @NonNull
  public final TextView storeItemPickTag;
  @NonNull
  public final TextView storeItemPostscript;
  @NonNull
  public final TextView storeItemSendTag;
  @NonNull
  public final TextView storeItemTime;
  @NonNull
  public final FlowLayout storeItemTitle;
  /**
   * Parameters are positional. If two views of the same type are swapped in the subclass call,
   * they land in the wrong fields without any error, so the order here and in the subclass must
   * match.
   */
  protected StoreItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView storeItemAddress
      , Button storeItemChooseBtn
      , Button storeItemDetailsBtn
      , TextView storeItemDistance
      , View storeItemLineSecond
      , TextView storeItemName
      , View storeItemPaddingView
      , TextView storeItemPickTag
      , TextView storeItemPostscript
      , TextView storeItemSendTag
      , TextView storeItemTime
      , FlowLayout storeItemTitle
  ) {
    // The local field count is passed on unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.storeItemAddress = storeItemAddress;
    this.storeItemChooseBtn = storeItemChooseBtn;
    this.storeItemDetailsBtn = storeItemDetailsBtn;
    this.storeItemDistance = storeItemDistance;
    this.storeItemLineSecond = storeItemLineSecond;
    this.storeItemName = storeItemName;
    this.storeItemPaddingView = storeItemPaddingView;
    this.storeItemPickTag = storeItemPickTag;
    this.storeItemPostscript = storeItemPostscript;
    this.storeItemSendTag = storeItemSendTag;
    this.storeItemTime = storeItemTime;
    this.storeItemTitle = storeItemTitle;
  }
  @NonNull
  public static StoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreItemLayoutBinding)ViewDataBinding.<StoreItemLayoutBinding>inflateInternal(inflater, R.layout.store_item_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (StoreItemLayoutBinding)ViewDataBinding.<StoreItemLayoutBinding>inflateInternal(inflater, R.layout.store_item_layout, null, false, bindingComponent);
  }
  @NonNull
  public static StoreItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StoreItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StoreItemLayoutBinding)bind(bindingComponent, view, R.layout.store_item_layout);
  }
}
