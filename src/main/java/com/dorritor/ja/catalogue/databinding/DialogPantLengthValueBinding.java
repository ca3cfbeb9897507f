/*
 * Exposes the title text view and the recycler view of the dialog_pant_length_value layout. Static
 * methods either inflate that layout or bind to an existing view of it, each resolving to
 * R.layout.dialog_pant_length_value.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class DialogPantLengthValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterTitle;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so the caller must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView pantLengthValueRv;

  protected DialogPantLengthValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterTitle, RecyclerView pantLengthValueRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTitle = filterTitle;
    this.pantLengthValueRv = pantLengthValueRv;
  }

  @NonNull
  public static DialogPantLengthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPantLengthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<DialogPantLengthValueBinding>inflateInternal(inflater, R.layout.dialog_pant_length_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPantLengthValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPantLengthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached root whose XML layout parameters are not
    // applied to any container.
    return ViewDataBinding.<DialogPantLengthValueBinding>inflateInternal(inflater, R.layout.dialog_pant_length_value, null, false, component);
  }

  public static DialogPantLengthValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPantLengthValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view already inflated from dialog_pant_length_value; the cast
    // assumes that layout.
    return (DialogPantLengthValueBinding)bind(component, view, R.layout.dialog_pant_length_value);
  }
}
