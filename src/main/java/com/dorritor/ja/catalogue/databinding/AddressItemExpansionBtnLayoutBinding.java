/*
 * Holds typed references to the button and icon of the address_item_expansion_btn_layout layout,
 * and offers static inflate and bind entry points. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which hand the layout id to
 * ViewDataBinding; AddressItemExpansionBtnLayoutBindingImpl sets both fields through the protected
 * constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class AddressItemExpansionBtnLayoutBinding extends ViewDataBinding {
  public final Button addressExpansionBtn;

  public final ImageView addressExpansionIcon;

  /**
   * Both views arrive already found and cast; _localFieldCount passes straight to ViewDataBinding.
   */
  protected AddressItemExpansionBtnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addressExpansionBtn, ImageView addressExpansionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressExpansionBtn = addressExpansionBtn;
    this.addressExpansionIcon = addressExpansionIcon;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new tree stays detached.
   */
  public static AddressItemExpansionBtnLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemExpansionBtnLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddressItemExpansionBtnLayoutBinding>inflateInternal(inflater, R.layout.address_item_expansion_btn_layout, root, attachToRoot, component);
  }

  public static AddressItemExpansionBtnLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemExpansionBtnLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AddressItemExpansionBtnLayoutBinding>inflateInternal(inflater, R.layout.address_item_expansion_btn_layout, null, false, component);
  }

  /**
   * Wraps a view tree that already exists rather than inflating a new one.
   */
  public static AddressItemExpansionBtnLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemExpansionBtnLayoutBinding bind(View view,
      Object component) {
    // The layout id selects the binding for view, and the result is cast to this type.
    return (AddressItemExpansionBtnLayoutBinding)bind(component, view, R.layout.address_item_expansion_btn_layout);
  }
}
