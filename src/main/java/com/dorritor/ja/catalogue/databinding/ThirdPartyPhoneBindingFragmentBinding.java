/*
 * Declares the abstract binding for R.layout.third_party_phone_binding_fragment, which holds
 * twenty-six final view references. They include EditTexts for email, code, phone, password and
 * its confirmation, TextViews named for their errors, CheckBoxes, a SeekBar with its wrapper, and
 * Buttons. Each reference is set once in the constructor by a subclass that maps the views from
 * the inflated tree. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, the bind overloads wrap an already inflated view, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class ThirdPartyPhoneBindingFragmentBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor takes them in that same order.
   */
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ConstraintLayout bgWrap;

  /**
   * Five EditTexts (bindingEmail, codeNumber, confirmPassword, password and phone) share a type,
   * so swapping two of them in the constructor call would still compile and bind the wrong views.
   */
  @NonNull
  public final EditText bindingEmail;

  @NonNull
  public final TextView codeErrorText;

  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final TextView conPasswordErrorText;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final Button getCode;

  /**
   * There are four CheckBoxes with numeric suffixes, and the suffixes do not follow declaration
   * order, so match them by name and not by position.
   */
  @NonNull
  public final CheckBox guCheckBox2;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final Button registeredLogin;

  @NonNull
  public final RelativeLayout seekBarWrap;

  @NonNull
  public final ImageView showConIcon;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView terms;

  @NonNull
  public final CheckBox termsCheckBox3;

  @NonNull
  public final CheckBox termsCheckBox4;

  @NonNull
  public final TextView tv;

  @NonNull
  public final CheckBox uqCheckBox1;

  @NonNull
  public final ImageView userImage;

  /**
   * Takes the binding component, the root, the count of observed local fields and then the
   * twenty-six views in field order. The body only stores them, so each view is kept exactly as
   * passed.
   */
  protected ThirdPartyPhoneBindingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, ConstraintLayout bgWrap, EditText bindingEmail,
      TextView codeErrorText, EditText codeNumber, TextView conPasswordErrorText, EditText confirmPassword,
      TextView emailErrorText, Button getCode, CheckBox guCheckBox2, TextView name,
      EditText password, TextView passwordErrorText, EditText phone, TextView phoneErrorText,
      Button registeredLogin, RelativeLayout seekBarWrap, ImageView showConIcon,
      ImageView showPasswordIcon, SeekBar slider, TextView terms, CheckBox termsCheckBox3,
      CheckBox termsCheckBox4, TextView tv, CheckBox uqCheckBox1, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bgWrap = bgWrap;
    this.bindingEmail = bindingEmail;
    this.codeErrorText = codeErrorText;
    this.codeNumber = codeNumber;
    this.conPasswordErrorText = conPasswordErrorText;
    this.confirmPassword = confirmPassword;
    this.emailErrorText = emailErrorText;
    this.getCode = getCode;
    this.guCheckBox2 = guCheckBox2;
    this.name = name;
    this.password = password;
    this.passwordErrorText = passwordErrorText;
    this.phone = phone;
    this.phoneErrorText = phoneErrorText;
    this.registeredLogin = registeredLogin;
    this.seekBarWrap = seekBarWrap;
    this.showConIcon = showConIcon;
    this.showPasswordIcon = showPasswordIcon;
    this.slider = slider;
    this.terms = terms;
    this.termsCheckBox3 = termsCheckBox3;
    this.termsCheckBox4 = termsCheckBox4;
    this.tv = tv;
    this.uqCheckBox1 = uqCheckBox1;
    this.userImage = userImage;
  }

  /**
   * Inflates the layout with the default component, and attachToRoot decides whether the new root
   * is added to the given parent.
   */
  @NonNull
  public static ThirdPartyPhoneBindingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyPhoneBindingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose views were mapped from the newly inflated tree.
    return ViewDataBinding.<ThirdPartyPhoneBindingFragmentBinding>inflateInternal(inflater, R.layout.third_party_phone_binding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdPartyPhoneBindingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout parameters are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyPhoneBindingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThirdPartyPhoneBindingFragmentBinding>inflateInternal(inflater, R.layout.third_party_phone_binding_fragment, null, false, component);
  }

  public static ThirdPartyPhoneBindingFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from third_party_phone_binding_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyPhoneBindingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, and the base bind picks the binding by the
    // layout id passed here.
    return (ThirdPartyPhoneBindingFragmentBinding)bind(component, view, R.layout.third_party_phone_binding_fragment);
  }
}
