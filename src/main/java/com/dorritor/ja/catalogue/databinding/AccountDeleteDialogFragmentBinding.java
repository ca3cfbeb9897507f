/*
 * Gives typed, final references to the views of the account_delete_dialog_fragment layout, plus
 * static ways to create a binding. The inflate overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with this layout. bind(View) wraps a view hierarchy that already
 * exists, using the same layout id. AccountDeleteDialogFragmentBindingImpl supplies every view to
 * the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class AccountDeleteDialogFragmentBinding extends ViewDataBinding {
  public final TextView cancel;

  public final LinearLayout card;

  public final LinearLayout code;

  public final TextView codeErrorText;

  public final EditText codeNumber;

  /**
   * Holds the layout's root view: the concrete binding passes bindings[0], the root slot, for this
   * parameter.
   */
  public final ConstraintLayout frameLayout17;

  public final Button getCode;

  public final TextView next;

  public final ConstraintLayout phoneCode;

  public final RelativeLayout seekBarWrap;

  public final SeekBar slider;

  public final TextView title;

  public final TextView tv;

  /**
   * Views arrive in field order, not in view-index order; five of them are TextViews, so swapped
   * arguments would still compile yet bind the wrong view.
   */
  protected AccountDeleteDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout card, LinearLayout code,
      TextView codeErrorText, EditText codeNumber, ConstraintLayout frameLayout17, Button getCode,
      TextView next, ConstraintLayout phoneCode, RelativeLayout seekBarWrap, SeekBar slider,
      TextView title, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.card = card;
    this.code = code;
    this.codeErrorText = codeErrorText;
    this.codeNumber = codeNumber;
    this.frameLayout17 = frameLayout17;
    this.getCode = getCode;
    this.next = next;
    this.phoneCode = phoneCode;
    this.seekBarWrap = seekBarWrap;
    this.slider = slider;
    this.title = title;
    this.tv = tv;
  }

  public static AccountDeleteDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout parameters, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDeleteDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccountDeleteDialogFragmentBinding>inflateInternal(inflater, R.layout.account_delete_dialog_fragment, root, attachToRoot, component);
  }

  public static AccountDeleteDialogFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDeleteDialogFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AccountDeleteDialogFragmentBinding>inflateInternal(inflater, R.layout.account_delete_dialog_fragment, null, false, component);
  }

  public static AccountDeleteDialogFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDeleteDialogFragmentBinding bind(View view,
      Object component) {
    return (AccountDeleteDialogFragmentBinding)bind(component, view, R.layout.account_delete_dialog_fragment);
  }
}
