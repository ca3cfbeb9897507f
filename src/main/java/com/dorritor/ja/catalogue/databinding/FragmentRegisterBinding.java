/*
 * Holds typed references to the views of R.layout.fragment_register, so fragment code can read and
 * change the form without looking views up by id. A concrete subclass passes those views to the
 * protected constructor, which stores each one in a final field. The static inflate methods create
 * the layout and return its binding, while the bind methods wrap a view tree that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component and
 * otherwise take the same path.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

/**
 * Being abstract, this class is never built directly; the inflate and bind methods return an
 * instance of the subclass that the data binding library maps to R.layout.fragment_register.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgWrap;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ImageView bottomHk;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final TextView codeErrorText;

  @NonNull
  public final TextView codeErrorTextHk;

  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final EditText codeNumberHk;

  @NonNull
  public final TextView conPasswordErrorText;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView emailErrorTextHk;

  @NonNull
  public final EditText emailHk;

  @NonNull
  public final TextView emailUnselectTextHk;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final Button getCode;

  @NonNull
  public final Button getCodeHk;

  @NonNull
  public final CheckBox guCheckBox2;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneAreaCode;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final TextView phoneErrorTextHk;

  @NonNull
  public final EditText phoneHk;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final ConstraintLayout registerAreaCodeLayout;

  @NonNull
  public final CheckBox registerEmailCb;

  @NonNull
  public final TextView registerEmailError;

  @NonNull
  public final Button registerHk;

  @NonNull
  public final TextView registerInformationCb;

  @NonNull
  public final NestedScrollView registerLayoutHk;

  @NonNull
  public final NestedScrollView registerLayoutTw;

  @NonNull
  public final CheckBox registerPhoneCb;

  @NonNull
  public final CheckBox registerPrivacyPolicyCb;

  @NonNull
  public final TextView registerPrivacyPolicyTv;

  @NonNull
  public final CheckBox registerSmsCb;

  @NonNull
  public final CheckBox registerSubscribeEmailCb;

  @NonNull
  public final TextView registerSubscribeEmailError;

  @NonNull
  public final Button registered;

  @NonNull
  public final TextView registeredText;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final RelativeLayout seekBarWrap;

  @NonNull
  public final RelativeLayout seekBarWrapHk;

  @NonNull
  public final ImageView showConIcon;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final SeekBar sliderHk;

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
  public final TextView tvHk;

  @NonNull
  public final CheckBox uqCheckBox1;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The other
   * parameters come in the same order as the field assignments, and the subclass passes them by
   * position. Adding, removing or reordering a parameter must be matched there, or views of the
   * same type, such as the many TextViews, land in the wrong field without any error.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgWrap, ImageView bottom, ImageView bottomHk, LinearLayout card,
      ConstraintLayout clLayout, LinearLayout code, TextView codeErrorText,
      TextView codeErrorTextHk, EditText codeNumber, EditText codeNumberHk,
      TextView conPasswordErrorText, EditText confirmPassword, EditText email,
      TextView emailErrorText, TextView emailErrorTextHk, EditText emailHk,
      TextView emailUnselectTextHk, ImageView firstImg, TextView firstTxt, Button getCode,
      Button getCodeHk, CheckBox guCheckBox2, EditText password, TextView passwordErrorText,
      EditText phone, TextView phoneAreaCode, TextView phoneErrorText, TextView phoneErrorTextHk,
      EditText phoneHk, TextView phoneTip, ConstraintLayout registerAreaCodeLayout,
      CheckBox registerEmailCb, TextView registerEmailError, Button registerHk,
      TextView registerInformationCb, NestedScrollView registerLayoutHk,
      NestedScrollView registerLayoutTw, CheckBox registerPhoneCb, CheckBox registerPrivacyPolicyCb,
      TextView registerPrivacyPolicyTv, CheckBox registerSmsCb, CheckBox registerSubscribeEmailCb,
      TextView registerSubscribeEmailError, Button registered, TextView registeredText,
      ImageView secondImg, TextView secondTxt, RelativeLayout seekBarWrap,
      RelativeLayout seekBarWrapHk, ImageView showConIcon, ImageView showPasswordIcon,
      SeekBar slider, SeekBar sliderHk, TextView terms, TextView terms3, CheckBox termsCheckBox3,
      CheckBox termsCheckBox4, TextView tv, TextView tvHk, CheckBox uqCheckBox1) {
    // Registers the root view and component with ViewDataBinding; the assignments that follow only
    // copy references and look nothing up.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWrap = bgWrap;
    this.bottom = bottom;
    this.bottomHk = bottomHk;
    this.card = card;
    this.clLayout = clLayout;
    this.code = code;
    this.codeErrorText = codeErrorText;
    this.codeErrorTextHk = codeErrorTextHk;
    this.codeNumber = codeNumber;
    this.codeNumberHk = codeNumberHk;
    this.conPasswordErrorText = conPasswordErrorText;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.emailErrorText = emailErrorText;
    this.emailErrorTextHk = emailErrorTextHk;
    this.emailHk = emailHk;
    this.emailUnselectTextHk = emailUnselectTextHk;
    this.firstImg = firstImg;
    this.firstTxt = firstTxt;
    this.getCode = getCode;
    this.getCodeHk = getCodeHk;
    this.guCheckBox2 = guCheckBox2;
    this.password = password;
    this.passwordErrorText = passwordErrorText;
    this.phone = phone;
    this.phoneAreaCode = phoneAreaCode;
    this.phoneErrorText = phoneErrorText;
    this.phoneErrorTextHk = phoneErrorTextHk;
    this.phoneHk = phoneHk;
    this.phoneTip = phoneTip;
    this.registerAreaCodeLayout = registerAreaCodeLayout;
    this.registerEmailCb = registerEmailCb;
    this.registerEmailError = registerEmailError;
    this.registerHk = registerHk;
    this.registerInformationCb = registerInformationCb;
    this.registerLayoutHk = registerLayoutHk;
    this.registerLayoutTw = registerLayoutTw;
    this.registerPhoneCb = registerPhoneCb;
    this.registerPrivacyPolicyCb = registerPrivacyPolicyCb;
    this.registerPrivacyPolicyTv = registerPrivacyPolicyTv;
    this.registerSmsCb = registerSmsCb;
    this.registerSubscribeEmailCb = registerSubscribeEmailCb;
    this.registerSubscribeEmailError = registerSubscribeEmailError;
    this.registered = registered;
    this.registeredText = registeredText;
    this.secondImg = secondImg;
    this.secondTxt = secondTxt;
    this.seekBarWrap = seekBarWrap;
    this.seekBarWrapHk = seekBarWrapHk;
    this.showConIcon = showConIcon;
    this.showPasswordIcon = showPasswordIcon;
    this.slider = slider;
    this.sliderHk = sliderHk;
    this.terms = terms;
    this.terms3 = terms3;
    this.termsCheckBox3 = termsCheckBox3;
    this.termsCheckBox4 = termsCheckBox4;
    this.tv = tv;
    this.tvHk = tvHk;
    this.uqCheckBox1 = uqCheckBox1;
  }

  /**
   * Inflates the layout under the given parent. With attachToRoot false, the parent only supplies
   * layout parameters and the caller adds getRoot() itself, which is the usual choice inside a
   * fragment's onCreateView.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate ends here; inflateInternal inflates the layout and returns the
    // binding attached to it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false, so the returned root is
    // never attached to a container.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_register instead of creating new views.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind call which binding type to produce, and the cast narrows
    // its result to this class.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
