/*
 * Holds final references to the views of the account_fragment layout and provides static methods
 * to create or attach a binding. The inflate overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with R.layout.account_fragment. bind(View) goes through
 * ViewDataBinding.bind with the same layout for a view tree that already exists. Views are handed
 * once to the protected constructor and never change, and this class declares no binding
 * variables.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.accountItemView.AccountItemView;

public abstract class AccountFragmentBinding extends ViewDataBinding {
  /**
   * Each field uses its widget's class as its type, so callers can use TextView, Button or
   * ImageView methods on it without casting.
   */
  public final TextView accountAccountTitle;

  public final ImageView accountBarCode;

  public final ConstraintLayout accountBarCodeLayout;

  /**
   * AccountItemView comes from the app's own view package; nineteen fields share that type, from
   * accountChangeYourEmailAccountLayout to offlineOrderEvaluationLayout.
   */
  public final AccountItemView accountChangeYourEmailAccountLayout;

  public final TextView accountCode;

  public final AccountItemView accountCouponsLayout;

  public final AccountItemView accountDelMemberLayout;

  public final AccountItemView accountEcSurveyLayout;

  public final AccountItemView accountGoodsExperienceLayout;

  /**
   * Seven fields are plain View: accountLastLine, accountLine1, the two center lines, shadow,
   * space1 and space2. Only View methods apply to them without a cast.
   */
  public final View accountLastLine;

  public final View accountLine1;

  public final AccountItemView accountListOfReceivingAddressesLayout;

  /**
   * accountLogOutBtn and accountLogOutLayout are separate references, so the button and its
   * container can be shown, hidden or enabled on their own.
   */
  public final Button accountLogOutBtn;

  public final ConstraintLayout accountLogOutLayout;

  public final TextView accountLoginId;

  public final View accountMemberCenterLine;

  public final TextView accountMemberDescribe;

  public final TextView accountMembershipTitle;

  public final AccountItemView accountMessageLayout;

  public final AccountItemView accountMyFavoriteLayout;

  public final TextView accountNotLogin;

  public final AccountItemView accountOnlineStorePurchaseHistoryLayout;

  public final View accountOrderCenterLine;

  public final TextView accountOrderCenterTitle;

  public final AccountItemView accountOrderRecyclingBoxLayout;

  public final AccountItemView accountPersonalDataLayout;

  public final AccountItemView accountPhysicalStorePurchaseRecordsLayout;

  public final AccountItemView accountRefundRecordLayout;

  public final AccountItemView accountStoreTheQuestionnaireLayout;

  public final AccountItemView accountTakeDeliveryRecordLayout;

  public final AccountItemView accountVideoSetting;

  /**
   * clLayout is one of three ConstraintLayout fields, alongside accountBarCodeLayout and
   * accountLogOutLayout.
   */
  public final ConstraintLayout clLayout;

  public final AccountItemView exchangeRecordLayout;

  public final AccountItemView languageSelect;

  /**
   * login is a Button, while loginBar and accountNotLogin are TextViews; the types differ even
   * though the names are close.
   */
  public final Button login;

  public final TextView loginBar;

  public final AccountItemView offlineOrderEvaluationLayout;

  public final View shadow;

  public final View space1;

  public final View space2;

  /**
   * Arguments must arrive in field order. Many neighbouring parameters share a type, such as the
   * AccountItemView run from accountOrderRecyclingBoxLayout to accountVideoSetting, so a swap
   * would compile and bind the wrong view.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountAccountTitle, ImageView accountBarCode, ConstraintLayout accountBarCodeLayout,
      AccountItemView accountChangeYourEmailAccountLayout, TextView accountCode,
      AccountItemView accountCouponsLayout, AccountItemView accountDelMemberLayout,
      AccountItemView accountEcSurveyLayout, AccountItemView accountGoodsExperienceLayout,
      View accountLastLine, View accountLine1,
      AccountItemView accountListOfReceivingAddressesLayout, Button accountLogOutBtn,
      ConstraintLayout accountLogOutLayout, TextView accountLoginId, View accountMemberCenterLine,
      TextView accountMemberDescribe, TextView accountMembershipTitle,
      AccountItemView accountMessageLayout, AccountItemView accountMyFavoriteLayout,
      TextView accountNotLogin, AccountItemView accountOnlineStorePurchaseHistoryLayout,
      View accountOrderCenterLine, TextView accountOrderCenterTitle,
      AccountItemView accountOrderRecyclingBoxLayout, AccountItemView accountPersonalDataLayout,
      AccountItemView accountPhysicalStorePurchaseRecordsLayout,
      AccountItemView accountRefundRecordLayout,
      AccountItemView accountStoreTheQuestionnaireLayout,
      AccountItemView accountTakeDeliveryRecordLayout, AccountItemView accountVideoSetting,
      ConstraintLayout clLayout, AccountItemView exchangeRecordLayout,
      AccountItemView languageSelect, Button login, TextView loginBar,
      AccountItemView offlineOrderEvaluationLayout, View shadow, View space1, View space2) {
    // The base constructor must run first; _localFieldCount tells ViewDataBinding how many
    // observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAccountTitle = accountAccountTitle;
    this.accountBarCode = accountBarCode;
    this.accountBarCodeLayout = accountBarCodeLayout;
    this.accountChangeYourEmailAccountLayout = accountChangeYourEmailAccountLayout;
    this.accountCode = accountCode;
    this.accountCouponsLayout = accountCouponsLayout;
    this.accountDelMemberLayout = accountDelMemberLayout;
    this.accountEcSurveyLayout = accountEcSurveyLayout;
    this.accountGoodsExperienceLayout = accountGoodsExperienceLayout;
    this.accountLastLine = accountLastLine;
    this.accountLine1 = accountLine1;
    this.accountListOfReceivingAddressesLayout = accountListOfReceivingAddressesLayout;
    this.accountLogOutBtn = accountLogOutBtn;
    this.accountLogOutLayout = accountLogOutLayout;
    this.accountLoginId = accountLoginId;
    this.accountMemberCenterLine = accountMemberCenterLine;
    this.accountMemberDescribe = accountMemberDescribe;
    this.accountMembershipTitle = accountMembershipTitle;
    this.accountMessageLayout = accountMessageLayout;
    this.accountMyFavoriteLayout = accountMyFavoriteLayout;
    this.accountNotLogin = accountNotLogin;
    this.accountOnlineStorePurchaseHistoryLayout = accountOnlineStorePurchaseHistoryLayout;
    this.accountOrderCenterLine = accountOrderCenterLine;
    this.accountOrderCenterTitle = accountOrderCenterTitle;
    this.accountOrderRecyclingBoxLayout = accountOrderRecyclingBoxLayout;
    this.accountPersonalDataLayout = accountPersonalDataLayout;
    this.accountPhysicalStorePurchaseRecordsLayout = accountPhysicalStorePurchaseRecordsLayout;
    this.accountRefundRecordLayout = accountRefundRecordLayout;
    this.accountStoreTheQuestionnaireLayout = accountStoreTheQuestionnaireLayout;
    this.accountTakeDeliveryRecordLayout = accountTakeDeliveryRecordLayout;
    this.accountVideoSetting = accountVideoSetting;
    this.clLayout = clLayout;
    this.exchangeRecordLayout = exchangeRecordLayout;
    this.languageSelect = languageSelect;
    this.login = login;
    this.loginBar = loginBar;
    this.offlineOrderEvaluationLayout = offlineOrderEvaluationLayout;
    this.shadow = shadow;
    this.space1 = space1;
    this.space2 = space2;
  }

  public static AccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component object instead of the default one.
   */
  @Deprecated
  public static AccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  public static AccountFragmentBinding inflate(LayoutInflater inflater) {
    // Has no parent, so the returned root carries no parent layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  public static AccountFragmentBinding bind(View view) {
    // For a view already inflated from account_fragment; the default component is filled in as
    // with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this binding class.
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
