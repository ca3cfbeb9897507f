/*
 * Wraps the fragment_carousel_item layout, exposing a single circle view. Static inflate overloads
 * build the tree, and bind overloads wrap an existing view, each resolving to
 * R.layout.fragment_carousel_item.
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

public abstract class FragmentCarouselItemBinding extends ViewDataBinding {
  /**
   * This is the only view given a field; anything else in the layout must be found from getRoot().
   */
  @NonNull
  public final View circle;

  protected FragmentCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
  }

  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, and its XML layout parameters are not applied.
    return ViewDataBinding.<FragmentCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_carousel_item, null, false, component);
  }

  public static FragmentCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_carousel_item.
    return (FragmentCarouselItemBinding)bind(component, view, R.layout.fragment_carousel_item);
  }
}
