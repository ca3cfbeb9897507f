/*
 * Exposes the views of the dialog_pant_length layout as final fields: one title text view, two
 * radio groups, six radio buttons and three plain views. Callers get instances from the static
 * inflate and bind methods, which all resolve to R.layout.dialog_pant_length. The concrete
 * subclass DialogPantLengthBindingImpl locates each view and hands them to the protected
 * constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class DialogPantLengthBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton change;

  @NonNull
  public final RadioButton changeClearLine;

  @NonNull
  public final RadioButton changeDarkLine;

  @NonNull
  public final RadioButton changeTassels;

  /**
   * Typed as plain View, so only View methods such as visibility are reachable without a cast;
   * darkLine and tasselsLine are typed the same way.
   */
  @NonNull
  public final View clearLine;

  @NonNull
  public final View darkLine;

  @NonNull
  public final RadioButton noChange;

  @NonNull
  public final RadioButton noChangeHk;

  @NonNull
  public final RadioGroup pantLengthHk;

  @NonNull
  public final RadioGroup pantLengthTw;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final View tasselsLine;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. DialogPantLengthBindingImpl passes its bindings array slots in exactly this order, for
   * example slot 4 first for change, so adding or reordering a parameter needs the same change
   * there.
   */
  protected DialogPantLengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton change, RadioButton changeClearLine, RadioButton changeDarkLine,
      RadioButton changeTassels, View clearLine, View darkLine, RadioButton noChange,
      RadioButton noChangeHk, RadioGroup pantLengthHk, RadioGroup pantLengthTw, TextView sortTitle,
      View tasselsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.changeClearLine = changeClearLine;
    this.changeDarkLine = changeDarkLine;
    this.changeTassels = changeTassels;
    this.clearLine = clearLine;
    this.darkLine = darkLine;
    this.noChange = noChange;
    this.noChangeHk = noChangeHk;
    this.pantLengthHk = pantLengthHk;
    this.pantLengthTw = pantLengthTw;
    this.sortTitle = sortTitle;
    this.tasselsLine = tasselsLine;
  }

  @NonNull
  public static DialogPantLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPantLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<DialogPantLengthBinding>inflateInternal(inflater, R.layout.dialog_pant_length, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPantLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPantLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached for the caller to add.
    return ViewDataBinding.<DialogPantLengthBinding>inflateInternal(inflater, R.layout.dialog_pant_length, null, false, component);
  }

  public static DialogPantLengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPantLengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_pant_length.
    return (DialogPantLengthBinding)bind(component, view, R.layout.dialog_pant_length);
  }
}
