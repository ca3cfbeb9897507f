/*
 * Holds the close image and the recycler view of the dialog_phone_area_code layout. The static
 * inflate overloads create the view tree from that layout, and the bind overloads wrap an existing
 * one; each resolves to R.layout.dialog_phone_area_code.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class DialogPhoneAreaCodeBinding extends ViewDataBinding {
  /**
   * No click listener is attached here, so the code that shows the dialog must wire closing.
   */
  @NonNull
  public final ImageView close;

  /**
   * The list content, adapter and layout manager all come from the caller, not from this binding.
   */
  @NonNull
  public final RecyclerView countryCodeRv;

  protected DialogPhoneAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView countryCodeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.countryCodeRv = countryCodeRv;
  }

  @NonNull
  public static DialogPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding is returned either way.
    return ViewDataBinding.<DialogPhoneAreaCodeBinding>inflateInternal(inflater, R.layout.dialog_phone_area_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the root detached, without parent-derived layout parameters.
    return ViewDataBinding.<DialogPhoneAreaCodeBinding>inflateInternal(inflater, R.layout.dialog_phone_area_code, null, false, component);
  }

  public static DialogPhoneAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_phone_area_code.
    return (DialogPhoneAreaCodeBinding)bind(component, view, R.layout.dialog_phone_area_code);
  }
}
