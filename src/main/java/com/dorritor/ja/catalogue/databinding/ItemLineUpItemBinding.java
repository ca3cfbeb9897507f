/*
 * Exposes four views of the item_line_up_item layout as final fields: a RelativeLayout, an
 * ImageView, a TextView and a ShimmerView. It also offers static factories to inflate that layout
 * or bind an existing root. Every factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_line_up_item. ItemLineUpItemBindingImpl extends this
 * class and fills the fields from the inflated tree.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView;

public abstract class ItemLineUpItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lineUpItem;

  @NonNull
  public final ImageView lineUpItemIcon;

  @NonNull
  public final TextView lineUpItemText;

  @NonNull
  public final ShimmerView shimmerView;

  protected ItemLineUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lineUpItem, ImageView lineUpItemIcon, TextView lineUpItemText,
      ShimmerView shimmerView) {
    // lineUpItem is the layout's root view itself, since the subclass passes bindings[0] for it.
    // The other three views come from id lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineUpItem = lineUpItem;
    this.lineUpItemIcon = lineUpItemIcon;
    this.lineUpItemText = lineUpItemText;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public static ItemLineUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root straight away. Pass false when the parent
    // adds its children itself.
    return ViewDataBinding.<ItemLineUpItemBinding>inflateInternal(inflater, R.layout.item_line_up_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLineUpItemBinding>inflateInternal(inflater, R.layout.item_line_up_item, null, false, component);
  }

  public static ItemLineUpItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineUpItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLineUpItemBinding)bind(component, view, R.layout.item_line_up_item);
  }
}
