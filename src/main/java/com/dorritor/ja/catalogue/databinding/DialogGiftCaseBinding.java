/*
 * Declares typed handles to the views of the dialog_gift_case layout: two RadioButtons, need and
 * noNeed, and a TextView held in sortTitle. Each short inflate or bind form supplies
 * DataBindingUtil's default component and delegates to a deprecated long form that uses this
 * layout id. A subclass assigns the three fields once through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class DialogGiftCaseBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton need;

  @NonNull
  public final RadioButton noNeed;

  @NonNull
  public final TextView sortTitle;

  /**
   * The parameter order is need, noNeed, sortTitle. The two RadioButtons share a type, so swapping
   * them would compile but invert the choices.
   */
  protected DialogGiftCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton need, RadioButton noNeed, TextView sortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.need = need;
    this.noNeed = noNeed;
    this.sortTitle = sortTitle;
  }

  @NonNull
  public static DialogGiftCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_gift_case, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogGiftCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the view stays
    // unattached.
    return ViewDataBinding.<DialogGiftCaseBinding>inflateInternal(inflater, R.layout.dialog_gift_case, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_gift_case, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogGiftCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach make this the standalone inflation path for the gift case
    // layout.
    return ViewDataBinding.<DialogGiftCaseBinding>inflateInternal(inflater, R.layout.dialog_gift_case, null, false, component);
  }

  public static DialogGiftCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogGiftCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_gift_case, since bind picks the class by
    // that layout id.
    return (DialogGiftCaseBinding)bind(component, view, R.layout.dialog_gift_case);
  }
}
