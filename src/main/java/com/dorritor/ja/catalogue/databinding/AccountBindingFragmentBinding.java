/*
 * Holds typed references to the views of the account_binding_fragment layout, and offers static
 * ways to get such an object, either by inflating the layout or by attaching to a view that is
 * already inflated. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * Subclasses such as AccountBindingFragmentBindingImpl set every final field once, through the
 * protected constructor, from views they have already found.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.accountBindingItemView.AccountBindingItemView;

public abstract class AccountBindingFragmentBinding extends ViewDataBinding {
  public final AccountBindingItemView accountBindingFacebookLayout;

  public final AccountBindingItemView accountBindingGoogleLayout;

  public final AccountBindingItemView accountBindingLineLayout;

  public final TextView accountBindingTitle;

  public final ImageView backTitle;

  public final ConstraintLayout card;

  public final LoginButton facebookLoginButton;

  public final RelativeLayout topTitle;

  /**
   * Receives each view already resolved by the caller; _localFieldCount goes unchanged to
   * ViewDataBinding, and the fields are never reassigned after this.
   */
  protected AccountBindingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountBindingItemView accountBindingFacebookLayout,
      AccountBindingItemView accountBindingGoogleLayout,
      AccountBindingItemView accountBindingLineLayout, TextView accountBindingTitle,
      ImageView backTitle, ConstraintLayout card, LoginButton facebookLoginButton,
      RelativeLayout topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBindingFacebookLayout = accountBindingFacebookLayout;
    this.accountBindingGoogleLayout = accountBindingGoogleLayout;
    this.accountBindingLineLayout = accountBindingLineLayout;
    this.accountBindingTitle = accountBindingTitle;
    this.backTitle = backTitle;
    this.card = card;
    this.facebookLoginButton = facebookLoginButton;
    this.topTitle = topTitle;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: true adds the inflated view to root, false uses
   * root only for layout parameters.
   */
  public static AccountBindingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBindingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.account_binding_fragment and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<AccountBindingFragmentBinding>inflateInternal(inflater, R.layout.account_binding_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere and gets no layout
   * parameters from a container.
   */
  public static AccountBindingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBindingFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AccountBindingFragmentBinding>inflateInternal(inflater, R.layout.account_binding_fragment, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example one inflated from the same layout
   * earlier, instead of inflating a new copy.
   */
  public static AccountBindingFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBindingFragmentBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to create for view; the result is then
    // cast to this type.
    return (AccountBindingFragmentBinding)bind(component, view, R.layout.account_binding_fragment);
  }
}
