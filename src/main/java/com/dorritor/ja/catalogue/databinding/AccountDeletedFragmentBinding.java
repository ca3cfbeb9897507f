/*
 * Exposes final references to five views of the account_deleted_fragment layout, along with static
 * inflate and bind methods that reach ViewDataBinding with R.layout.account_deleted_fragment.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The one-argument
 * inflate builds the hierarchy with no parent, and bind(View) wraps a hierarchy that already
 * exists.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class AccountDeletedFragmentBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView cancellationText;

  public final LinearLayout card;

  public final TextView delete;

  /**
   * space is typed as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  public final View space;

  /**
   * Views must come in field order; three of them are TextViews, so swapping cancel,
   * cancellationText or delete would compile yet bind the wrong view.
   */
  protected AccountDeletedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView cancellationText, LinearLayout card,
      TextView delete, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancellationText = cancellationText;
    this.card = card;
    this.delete = delete;
    this.space = space;
  }

  public static AccountDeletedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDeletedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccountDeletedFragmentBinding>inflateInternal(inflater, R.layout.account_deleted_fragment, root, attachToRoot, component);
  }

  public static AccountDeletedFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDeletedFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AccountDeletedFragmentBinding>inflateInternal(inflater, R.layout.account_deleted_fragment, null, false, component);
  }

  public static AccountDeletedFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDeletedFragmentBinding bind(View view, Object component) {
    // The cast assumes the binding found for this layout is an AccountDeletedFragmentBinding.
    return (AccountDeletedFragmentBinding)bind(component, view, R.layout.account_deleted_fragment);
  }
}
