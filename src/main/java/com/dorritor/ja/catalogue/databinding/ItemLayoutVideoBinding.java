/*
 * Holds the single VerticalViewPager of the item_layout_video layout as a final field, and
 * provides static factories that inflate that layout or bind to an already inflated root. Each one
 * delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_layout_video, and the runtime supplies the subclass that locates the pager.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.video.VerticalViewPager;

public abstract class ItemLayoutVideoBinding extends ViewDataBinding {
  @NonNull
  public final VerticalViewPager video;

  protected ItemLayoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalViewPager video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
  }

  @NonNull
  public static ItemLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutVideoBinding>inflateInternal(inflater, R.layout.item_layout_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root element's layout_ attributes are dropped during inflation.
    // The returned root therefore has no layout params until it is added to a parent.
    return ViewDataBinding.<ItemLayoutVideoBinding>inflateInternal(inflater, R.layout.item_layout_video, null, false, component);
  }

  public static ItemLayoutVideoBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutVideoBinding)bind(component, view, R.layout.item_layout_video);
  }
}
