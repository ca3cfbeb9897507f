/*
 * Exposes the thirty-five views of the scan_code_fragment layout as typed final fields, including
 * one PwdEditText and one ScanView from the app's own packages. Static factories either inflate
 * that layout or bind an existing tree. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed on R.layout.scan_code_fragment, and the overloads without a component
 * add DataBindingUtil.getDefaultComponent(). The protected constructor stores whatever views a
 * subclass passes; ScanCodeFragmentBindingImpl supplies them from the slots of its mapBindings
 * array, with the root filling frameLayout15.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.scanCode.PwdEditText;
import com.dorritor.ja.catalogue.view.qrcode.ScanView;

public abstract class ScanCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout detectableLayout;

  /**
   * Typed as PwdEditText, so the view at R.id.et_pwd must be that class.
   * ScanCodeFragmentBindingImpl reads it from slot 26, and its cast throws ClassCastException on
   * any other type.
   */
  @NonNull
  public final PwdEditText etPwd;

  @NonNull
  public final LinearLayout footerButtonBox;

  /**
   * The root view of the layout: ScanCodeFragmentBindingImpl fills it from slot 0, the one slot
   * with no id entry, and clears its tag.
   */
  @NonNull
  public final ConstraintLayout frameLayout15;

  @NonNull
  public final LinearLayout funOne;

  @NonNull
  public final RelativeLayout relativeFooterBarcode;

  @NonNull
  public final ImageView scanCodeBackTitle;

  @NonNull
  public final ConstraintLayout scanCodeBottom;

  @NonNull
  public final ImageView scanCodeFunBackTitle;

  @NonNull
  public final ImageView scanCodeHistoryBackTitle;

  @NonNull
  public final TextView scanCodeHistoryNoData;

  @NonNull
  public final ImageView scanCodeImg;

  @NonNull
  public final ConstraintLayout scanCodeInput;

  @NonNull
  public final ImageView scanCodeInputBackTitle;

  @NonNull
  public final RelativeLayout scanCodeInputBox;

  @NonNull
  public final TextView scanCodeInputConfirm;

  @NonNull
  public final ConstraintLayout scanCodeTabHistory;

  @NonNull
  public final LinearLayout scanFun;

  @NonNull
  public final ImageView scanFunContent;

  @NonNull
  public final ConstraintLayout scanFunTab;

  @NonNull
  public final TextView scanFunText;

  @NonNull
  public final LinearLayout scanHistory;

  @NonNull
  public final TextView scanHistoryClearButton;

  @NonNull
  public final TextView scanHistoryGoBack;

  /**
   * Filled from slot 33, the entry for R.id.scan_history_recycler.
   */
  @NonNull
  public final RecyclerView scanHistoryRecycler;

  @NonNull
  public final TextView scanHistoryText;

  @NonNull
  public final LinearLayout scanInput;

  @NonNull
  public final ImageView scanInputIcon;

  @NonNull
  public final TextView scanInputText;

  @NonNull
  public final ImageView scanIphoneImg;

  @NonNull
  public final ImageView scanRightImg;

  @NonNull
  public final ImageView scanZishiImg;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitleBarcodescan;

  /**
   * A ScanView from the app's qrcode package, filled from slot 2; the cast to this type must match
   * the view declared under R.id.zxingview.
   */
  @NonNull
  public final ScanView zxingview;

  /**
   * ViewDataBinding receives the component, root and observed-field count, and then the 35 views
   * are assigned one to one. The arguments run in field-name order, and a subclass must match it
   * exactly. Many neighbours share a type, for example the ImageView parameters scanRightImg and
   * scanZishiImg, so a swap there would bind the wrong view with no error at all.
   */
  protected ScanCodeFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RelativeLayout detectableLayout, PwdEditText etPwd,
      LinearLayout footerButtonBox, ConstraintLayout frameLayout15, LinearLayout funOne,
      RelativeLayout relativeFooterBarcode, ImageView scanCodeBackTitle,
      ConstraintLayout scanCodeBottom, ImageView scanCodeFunBackTitle,
      ImageView scanCodeHistoryBackTitle, TextView scanCodeHistoryNoData, ImageView scanCodeImg,
      ConstraintLayout scanCodeInput, ImageView scanCodeInputBackTitle,
      RelativeLayout scanCodeInputBox, TextView scanCodeInputConfirm,
      ConstraintLayout scanCodeTabHistory, LinearLayout scanFun, ImageView scanFunContent,
      ConstraintLayout scanFunTab, TextView scanFunText, LinearLayout scanHistory,
      TextView scanHistoryClearButton, TextView scanHistoryGoBack, RecyclerView scanHistoryRecycler,
      TextView scanHistoryText, LinearLayout scanInput, ImageView scanInputIcon,
      TextView scanInputText, ImageView scanIphoneImg, ImageView scanRightImg, ImageView scanZishiImg,
      ConstraintLayout titleLayout, TextView tvTitleBarcodescan, ScanView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectableLayout = detectableLayout;
    this.etPwd = etPwd;
    this.footerButtonBox = footerButtonBox;
    this.frameLayout15 = frameLayout15;
    this.funOne = funOne;
    this.relativeFooterBarcode = relativeFooterBarcode;
    this.scanCodeBackTitle = scanCodeBackTitle;
    this.scanCodeBottom = scanCodeBottom;
    this.scanCodeFunBackTitle = scanCodeFunBackTitle;
    this.scanCodeHistoryBackTitle = scanCodeHistoryBackTitle;
    this.scanCodeHistoryNoData = scanCodeHistoryNoData;
    this.scanCodeImg = scanCodeImg;
    this.scanCodeInput = scanCodeInput;
    this.scanCodeInputBackTitle = scanCodeInputBackTitle;
    this.scanCodeInputBox = scanCodeInputBox;
    this.scanCodeInputConfirm = scanCodeInputConfirm;
    this.scanCodeTabHistory = scanCodeTabHistory;
    this.scanFun = scanFun;
    this.scanFunContent = scanFunContent;
    this.scanFunTab = scanFunTab;
    this.scanFunText = scanFunText;
    this.scanHistory = scanHistory;
    this.scanHistoryClearButton = scanHistoryClearButton;
    this.scanHistoryGoBack = scanHistoryGoBack;
    this.scanHistoryRecycler = scanHistoryRecycler;
    this.scanHistoryText = scanHistoryText;
    this.scanInput = scanInput;
    this.scanInputIcon = scanInputIcon;
    this.scanInputText = scanInputText;
    this.scanIphoneImg = scanIphoneImg;
    this.scanRightImg = scanRightImg;
    this.scanZishiImg = scanZishiImg;
    this.titleLayout = titleLayout;
    this.tvTitleBarcodescan = tvTitleBarcodescan;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ScanCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false and root is non-null, root only lends its layout parameters and the
   * new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ScanCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanCodeFragmentBinding>inflateInternal(inflater, R.layout.scan_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScanCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false attach leave the inflated tree detached.
   */
  @NonNull
  @Deprecated
  public static ScanCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanCodeFragmentBinding>inflateInternal(inflater, R.layout.scan_code_fragment, null, false, component);
  }

  public static ScanCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for the view under
    // R.layout.scan_code_fragment.
    return (ScanCodeFragmentBinding)bind(component, view, R.layout.scan_code_fragment);
  }
}
