/*
 * Exposes the page3 layout's image, title and two text views as final fields. The static factories
 * inflate R.layout.page3 or bind to an existing view from that layout, via
 * ViewDataBinding.inflateInternal or the base bind. Overloads lacking a component fall back to
 * DataBindingUtil's default component.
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

public abstract class Page3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  /**
   * Because text1, text2 and title are all TextView, a subclass must keep this parameter order to
   * wire each field correctly.
   */
  protected Page3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text1, TextView text2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller receives the view and root is left unchanged.
    return ViewDataBinding.<Page3Binding>inflateInternal(inflater, R.layout.page3, root, attachToRoot, component);
  }

  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<Page3Binding>inflateInternal(inflater, R.layout.page3, null, false, component);
  }

  public static Page3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Page3Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing page3's id lets the base produce the binding that matches the view.
    return (Page3Binding)bind(component, view, R.layout.page3);
  }
}
