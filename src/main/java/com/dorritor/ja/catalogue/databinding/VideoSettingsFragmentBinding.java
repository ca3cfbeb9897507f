/*
 * Gives typed access to the video_settings_fragment layout: a RadioGroup holding three
 * RadioButtons named all, no and wifi, plus a plain View. Callers get an instance by inflating the
 * layout through an inflate overload or by wrapping an existing tree with bind. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * overload, which passes R.layout.video_settings_fragment to ViewDataBinding. A subclass provides
 * the located views to the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class VideoSettingsFragmentBinding extends ViewDataBinding {
  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View accountOrderCenterLine;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton no;

  /**
   * Reading which option is checked, or listening for changes, goes through this group rather than
   * the individual buttons.
   */
  @NonNull
  public final RadioGroup videoSettingsRadioGroup;

  @NonNull
  public final RadioButton wifi;

  /**
   * Parameters are in alphabetical field order, so a subclass must match each argument to its view
   * by name, not by position in the layout.
   */
  protected VideoSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountOrderCenterLine, RadioButton all, RadioButton no,
      RadioGroup videoSettingsRadioGroup, RadioButton wifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOrderCenterLine = accountOrderCenterLine;
    this.all = all;
    this.no = no;
    this.videoSettingsRadioGroup = videoSettingsRadioGroup;
    this.wifi = wifi;
  }

  @NonNull
  public static VideoSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the view is not added to
    // it.
    return ViewDataBinding.<VideoSettingsFragmentBinding>inflateInternal(inflater, R.layout.video_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller supplies layout params when adding the returned root view.
    return ViewDataBinding.<VideoSettingsFragmentBinding>inflateInternal(inflater, R.layout.video_settings_fragment, null, false, component);
  }

  public static VideoSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses video_settings_fragment's layout id, so view should be the root of a tree
    // inflated from that layout.
    return (VideoSettingsFragmentBinding)bind(component, view, R.layout.video_settings_fragment);
  }
}
