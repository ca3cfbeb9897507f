/*
 * Holds the views of the screen_fragment layout as public final fields and offers static inflate
 * and bind factories for it. Short factories fill in DataBindingUtil's default component and
 * forward to their deprecated counterparts, each of which makes a single base-class call keyed by
 * R.layout.screen_fragment. The fields include a TabLayout and the project's CustomViewPager, and
 * the concrete binding's casts rely on those types.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.screen.adapter.CustomViewPager;

public abstract class ScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button finished;

  @NonNull
  public final RelativeLayout layoutResult;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button reset;

  @NonNull
  public final ImageView screecBack;

  @NonNull
  public final TabLayout screenTab;

  /**
   * Typed as the project's pager class, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CustomViewPager screenVp;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textQuery;

  @NonNull
  public final TextView textResult;

  /**
   * Parameters follow field declaration order. finished and reset are both Buttons, and
   * textNumber, textQuery and textResult are all TextViews, so swapping within either group
   * compiles but wires the wrong views.
   */
  protected ScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button finished, RelativeLayout layoutResult, LinearLayout linearLayout2, Button reset,
      ImageView screecBack, TabLayout screenTab, CustomViewPager screenVp, TextView textNumber,
      TextView textQuery, TextView textResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finished = finished;
    this.layoutResult = layoutResult;
    this.linearLayout2 = linearLayout2;
    this.reset = reset;
    this.screecBack = screecBack;
    this.screenTab = screenTab;
    this.screenVp = screenVp;
    this.textNumber = textNumber;
    this.textQuery = textQuery;
    this.textResult = textResult;
  }

  @NonNull
  public static ScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters when given, and with attachToRoot true the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenFragmentBinding>inflateInternal(inflater, R.layout.screen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root lacks container layout parameters.
    return ViewDataBinding.<ScreenFragmentBinding>inflateInternal(inflater, R.layout.screen_fragment, null, false, component);
  }

  public static ScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from screen_fragment, and the result is narrowed by cast.
    return (ScreenFragmentBinding)bind(component, view, R.layout.screen_fragment);
  }
}
