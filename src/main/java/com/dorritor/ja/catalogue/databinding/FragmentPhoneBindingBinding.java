/*
 * Holds typed, non-null references to the views with ids in the fragment_phone_binding layout, so
 * a screen can reach its email, phone and code fields, checkboxes, slider and buttons without
 * findViewById lookups. Instances come only from the static inflate and bind methods. These pass
 * R.layout.fragment_phone_binding to the data binding library, which supplies a concrete subclass
 * that fills the fields through the protected constructor. The inflate and bind overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take it explicitly. Every field is final and set once, so the view references stay fixed
 * for the binding's life.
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

public abstract class FragmentPhoneBindingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgWrap;

  @NonNull
  public final EditText bindingEmail;

  @NonNull
  public final Button bindingLogin;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final TextView codeErrorText;

  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final Button getCode;

  @NonNull
  public final CheckBox guCheckBox2;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneBinding;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final RelativeLayout seekBarWrap;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView terms3;

  @NonNull
  public final CheckBox termsCheckBox3;

  @NonNull
  public final CheckBox termsCheckBox4;

  @NonNull
  public final TextView tv;

  @NonNull
  public final CheckBox uqCheckBox1;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Receives views the subclass has already located and assigns each to the field of the same
   * name, so arguments must come in exactly this order. Several arguments share a type (seven
   * TextViews, four CheckBoxes, three EditTexts), so a swapped pair would compile but point a
   * field at the wrong view. _localFieldCount tells the base class how many observable fields to
   * track; the concrete subclass passes 0.
   */
  protected FragmentPhoneBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgWrap, EditText bindingEmail, Button bindingLogin, ImageView bottom,
      LinearLayout code, TextView codeErrorText, EditText codeNumber, TextView emailErrorText,
      ImageView firstImg, TextView firstTxt, Button getCode, CheckBox guCheckBox2,
      EditText phone, TextView phoneBinding, TextView phoneErrorText, TextView phoneTip,
      ImageView secondImg, TextView secondTxt, RelativeLayout seekBarWrap, SeekBar slider,
      TextView terms, TextView terms3, CheckBox termsCheckBox3, CheckBox termsCheckBox4, TextView tv,
      CheckBox uqCheckBox1, TextView welcome, LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWrap = bgWrap;
    this.bindingEmail = bindingEmail;
    this.bindingLogin = bindingLogin;
    this.bottom = bottom;
    this.code = code;
    this.codeErrorText = codeErrorText;
    this.codeNumber = codeNumber;
    this.emailErrorText = emailErrorText;
    this.firstImg = firstImg;
    this.firstTxt = firstTxt;
    this.getCode = getCode;
    this.guCheckBox2 = guCheckBox2;
    this.phone = phone;
    this.phoneBinding = phoneBinding;
    this.phoneErrorText = phoneErrorText;
    this.phoneTip = phoneTip;
    this.secondImg = secondImg;
    this.secondTxt = secondTxt;
    this.seekBarWrap = seekBarWrap;
    this.slider = slider;
    this.terms = terms;
    this.terms3 = terms3;
    this.termsCheckBox3 = termsCheckBox3;
    this.termsCheckBox4 = termsCheckBox4;
    this.tv = tv;
    this.uqCheckBox1 = uqCheckBox1;
    this.welcome = welcome;
    this.wrap = wrap;
  }

  /**
   * Uses root to supply layout params for the inflated root view, and attaches the view only when
   * attachToRoot is true; the binding is returned either way.
   */
  @NonNull
  public static FragmentPhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_phone_binding and binds the result with the given
    // component, which may be null.
    return ViewDataBinding.<FragmentPhoneBindingBinding>inflateInternal(inflater, R.layout.fragment_phone_binding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are ignored and nothing is
   * attached; the caller adds the view itself.
   */
  @NonNull
  public static FragmentPhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false mirrors LayoutInflater.inflate with no parent: no layout params and
    // no attachment.
    return ViewDataBinding.<FragmentPhoneBindingBinding>inflateInternal(inflater, R.layout.fragment_phone_binding, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from fragment_phone_binding, such as a fragment's existing
   * view, instead of inflating a new one.
   */
  public static FragmentPhoneBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves a binding for view against this layout id, and the cast narrows
    // the result to this type.
    return (FragmentPhoneBindingBinding)bind(component, view, R.layout.fragment_phone_binding);
  }
}
