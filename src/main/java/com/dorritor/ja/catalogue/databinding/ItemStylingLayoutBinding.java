/*
 * Holds typed references to the views of the item_styling_layout resource: three ImageViews and
 * three TextViews, each kept in a final field that is set once in the constructor. A caller gets
 * an instance in one of two ways: by inflating the layout through an inflate overload, or by
 * attaching to a root that is already inflated through bind. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones, which hand the
 * work to ViewDataBinding. No method here writes text or images into the views, so the caller must
 * fill them after obtaining the binding.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ItemStylingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsCollectIcon;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView stylingHeadImg;

  @NonNull
  public final TextView stylingHeight;

  @NonNull
  public final TextView stylingName;

  @NonNull
  public final TextView stylingSize;

  /**
   * The view arguments come from the concrete subclass after it has mapped the inflated tree.
   * These references never change for the life of the binding.
   */
  protected ItemStylingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsCollectIcon, ImageView goodsImage, ImageView stylingHeadImg,
      TextView stylingHeight, TextView stylingName, TextView stylingSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCollectIcon = goodsCollectIcon;
    this.goodsImage = goodsImage;
    this.stylingHeadImg = stylingHeadImg;
    this.stylingHeight = stylingHeight;
    this.stylingName = stylingName;
    this.stylingSize = stylingSize;
  }

  @NonNull
  public static ItemStylingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout params for the inflated view. The view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStylingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_styling_layout fixes which resource is inflated, so every inflate path yields
    // the same view tree.
    return ViewDataBinding.<ItemStylingLayoutBinding>inflateInternal(inflater, R.layout.item_styling_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStylingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is detached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStylingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStylingLayoutBinding>inflateInternal(inflater, R.layout.item_styling_layout, null, false, component);
  }

  public static ItemStylingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStylingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_styling_layout inflation. The library result is cast to
    // this type.
    return (ItemStylingLayoutBinding)bind(component, view, R.layout.item_styling_layout);
  }
}
