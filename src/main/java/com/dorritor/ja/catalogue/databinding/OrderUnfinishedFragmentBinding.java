/*
 * Exposes the unfinished-order screen's views as final typed fields: five numbered TextViews, a
 * card container, view-order and cancel TextViews, and the root ConstraintLayout. Static factories
 * either inflate R.layout.order_unfinished_fragment or bind to a view already inflated from it.
 * Every path reaches ViewDataBinding.inflateInternal or the base bind with that layout id, which
 * picks the concrete subclass. Overloads lacking a component use DataBindingUtil's default.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class OrderUnfinishedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView fifth;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final ConstraintLayout frameLayout18;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView viewOrder;

  /**
   * Seven of the nine parameters are TextView, so a subclass has to keep this exact alphabetical
   * order. Swapping, say, first and second would still pass every cast but wire the wrong view.
   */
  protected OrderUnfinishedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout card, TextView fifth, TextView first,
      TextView fourth, ConstraintLayout frameLayout18, TextView second, TextView third,
      TextView viewOrder) {
    // _localFieldCount sets how many observable fields the base watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.card = card;
    this.fifth = fifth;
    this.first = first;
    this.fourth = fourth;
    this.frameLayout18 = frameLayout18;
    this.second = second;
    this.third = third;
    this.viewOrder = viewOrder;
  }

  @NonNull
  public static OrderUnfinishedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the usual entry point when inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderUnfinishedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is not given the new view, and the caller must add it.
    return ViewDataBinding.<OrderUnfinishedFragmentBinding>inflateInternal(inflater, R.layout.order_unfinished_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderUnfinishedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderUnfinishedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<OrderUnfinishedFragmentBinding>inflateInternal(inflater, R.layout.order_unfinished_fragment, null, false, component);
  }

  public static OrderUnfinishedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderUnfinishedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build for a view inflated from
    // order_unfinished_fragment.
    return (OrderUnfinishedFragmentBinding)bind(component, view, R.layout.order_unfinished_fragment);
  }
}
