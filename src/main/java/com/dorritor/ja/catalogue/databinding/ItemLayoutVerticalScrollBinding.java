/*
 * Exposes five views of the item_layout_vertical_scroll layout as final fields: a RecyclerView, an
 * ImageView, a RelativeLayout, an UnderLineTextView and a ViewPager2. It also offers static
 * factories that inflate the layout or bind to an existing root. Every path funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_layout_vertical_scroll, so the runtime, not this class, picks the subclass that
 * finds the views.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView;

public abstract class ItemLayoutVerticalScrollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final ImageView tickerCloseImg;

  @NonNull
  public final RelativeLayout tickerLayout;

  @NonNull
  public final UnderLineTextView tickerTv;

  @NonNull
  public final ViewPager2 verticalVp;

  protected ItemLayoutVerticalScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView indicatorRv, ImageView tickerCloseImg,
      RelativeLayout tickerLayout, UnderLineTextView tickerTv, ViewPager2 verticalVp) {
    // Each argument is stored as given with no null check, so the @NonNull on the fields rests on
    // the subclass finding every view in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorRv = indicatorRv;
    this.tickerCloseImg = tickerCloseImg;
    this.tickerLayout = tickerLayout;
    this.tickerTv = tickerTv;
    this.verticalVp = verticalVp;
  }

  @NonNull
  public static ItemLayoutVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root at once. A parent that adds
    // its children itself, such as a RecyclerView, needs false here.
    return ViewDataBinding.<ItemLayoutVerticalScrollBinding>inflateInternal(inflater, R.layout.item_layout_vertical_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutVerticalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutVerticalScrollBinding>inflateInternal(inflater, R.layout.item_layout_vertical_scroll, null, false, component);
  }

  public static ItemLayoutVerticalScrollBinding bind(@NonNull View view) {
    // bind builds the binding for this layout id around the given view, so the view should be the
    // root of an inflated item_layout_vertical_scroll tree, not one of its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutVerticalScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutVerticalScrollBinding)bind(component, view, R.layout.item_layout_vertical_scroll);
  }
}
