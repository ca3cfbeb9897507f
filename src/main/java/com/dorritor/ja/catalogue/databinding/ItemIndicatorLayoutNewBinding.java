/*
 * Typed access to the views of item_indicator_layout_new, which exposes an indicator ImageView and
 * a ShadowLayout. These fields have the same names and types as the item_indicator_layout binding,
 * but the two classes are separate types tied to different layout ids. Overloads without a
 * component take the default one and delegate, and every inflate path passes
 * R.layout.item_indicator_layout_new.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.shadow.ShadowLayout;

public abstract class ItemIndicatorLayoutNewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * The subclass supplies the image first and the shadow container second.
   */
  protected ItemIndicatorLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView indicatorImg, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImg = indicatorImg;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static ItemIndicatorLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view becomes a child of root.
    return ViewDataBinding.<ItemIndicatorLayoutNewBinding>inflateInternal(inflater, R.layout.item_indicator_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ItemIndicatorLayoutNewBinding>inflateInternal(inflater, R.layout.item_indicator_layout_new, null, false, component);
  }

  public static ItemIndicatorLayoutNewBinding bind(@NonNull View view) {
    // Uses the default component for the bind lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndicatorLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding with this layout id yields an instance of this class, which is what makes the cast
    // valid.
    return (ItemIndicatorLayoutNewBinding)bind(component, view, R.layout.item_indicator_layout_new);
  }
}
