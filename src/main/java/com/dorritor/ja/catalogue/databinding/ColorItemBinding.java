/*
 * Gives typed access to a colour item layout made of an image, a SquareView and a text. Callers
 * get an instance by inflating color_item or by binding a view already inflated from it. The short
 * overloads add DataBindingUtil's default component and call the deprecated overloads, which hand
 * the layout id to ViewDataBinding. No variables are declared, so callers set the image and text
 * on the view fields themselves.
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
import com.dorritor.ja.catalogue.presentation.screen.adapter.SquareView;

public abstract class ColorItemBinding extends ViewDataBinding {
  /**
   * Image view of the item, found by id color_img.
   */
  @NonNull
  public final ImageView colorImg;

  /**
   * Root of the item layout.
   */
  @NonNull
  public final SquareView colorSq;

  /**
   * Text view of the item, found by id color_txt.
   */
  @NonNull
  public final TextView colorTxt;

  /**
   * The subclass passes the three views in this fixed order after finding them in the tree.
   */
  protected ColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorImg, SquareView colorSq, TextView colorTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImg = colorImg;
    this.colorSq = colorSq;
    this.colorTxt = colorTxt;
  }

  /**
   * Set attachToRoot to false when a list adapter attaches the view itself, and root then only
   * supplies layout parameters.
   */
  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorItemBinding>inflateInternal(inflater, R.layout.color_item, root, attachToRoot, component);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorItemBinding>inflateInternal(inflater, R.layout.color_item, null, false, component);
  }

  /**
   * The view must be the root of a color_item layout.
   */
  @NonNull
  public static ColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base helper's general binding to this type.
    return (ColorItemBinding)bind(component, view, R.layout.color_item);
  }
}
