/*
 * Holds typed references to the views of the activity_capture_personal layout: a barcode scanner
 * view, a password-style input, a history list and the header, footer and tab containers around
 * them. Callers get an object by inflating the layout or by binding to an existing view. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * pass R.layout.activity_capture_personal to ViewDataBinding. ActivityCapturePersonalBindingImpl
 * fills all 26 final fields once through the protected constructor, including the root view
 * itself.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.scanCode.PwdEditText;

public abstract class ActivityCapturePersonalBinding extends ViewDataBinding {
  public final RelativeLayout detectableLayout;

  public final PwdEditText etPwd;

  public final LinearLayout footerButtonBox;

  public final RelativeLayout frameCamera;

  /**
   * The layout's root view; ActivityCapturePersonalBindingImpl fills it from slot 0, so there is
   * no separate root field.
   */
  public final ConstraintLayout frameLayout15;

  public final LinearLayout funOne;

  public final RelativeLayout relativeFooterBarcode;

  public final RelativeLayout relativeHeaderBarcode;

  public final ImageView scanCodeBackTitle;

  public final ImageView scanCodeFunBackTitle;

  public final ImageView scanCodeHistoryBackTitle;

  public final TextView scanCodeHistoryNoData;

  public final ConstraintLayout scanCodeInput;

  public final ImageView scanCodeInputBackTitle;

  public final RelativeLayout scanCodeInputBox;

  public final TextView scanCodeInputConfirm;

  public final ConstraintLayout scanCodeTabHistory;

  public final LinearLayout scanFun;

  public final ConstraintLayout scanFunTab;

  public final LinearLayout scanHistory;

  public final TextView scanHistoryClearButton;

  public final TextView scanHistoryGoBack;

  public final RecyclerView scanHistoryRecycler;

  public final LinearLayout scanInput;

  public final TextView tvTitleBarcodescan;

  /**
   * The scanner view from the ZXing Android Embedded library (com.journeyapps.barcodescanner).
   */
  public final DecoratedBarcodeView zxingQrcodeScanner;

  /**
   * Each view arrives already resolved and cast by the caller; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityCapturePersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout detectableLayout, PwdEditText etPwd,
      LinearLayout footerButtonBox, RelativeLayout frameCamera, ConstraintLayout frameLayout15,
      LinearLayout funOne, RelativeLayout relativeFooterBarcode,
      RelativeLayout relativeHeaderBarcode, ImageView scanCodeBackTitle,
      ImageView scanCodeFunBackTitle, ImageView scanCodeHistoryBackTitle,
      TextView scanCodeHistoryNoData, ConstraintLayout scanCodeInput,
      ImageView scanCodeInputBackTitle, RelativeLayout scanCodeInputBox,
      TextView scanCodeInputConfirm, ConstraintLayout scanCodeTabHistory, LinearLayout scanFun,
      ConstraintLayout scanFunTab, LinearLayout scanHistory, TextView scanHistoryClearButton,
      TextView scanHistoryGoBack, RecyclerView scanHistoryRecycler, LinearLayout scanInput,
      TextView tvTitleBarcodescan, DecoratedBarcodeView zxingQrcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectableLayout = detectableLayout;
    this.etPwd = etPwd;
    this.footerButtonBox = footerButtonBox;
    this.frameCamera = frameCamera;
    this.frameLayout15 = frameLayout15;
    this.funOne = funOne;
    this.relativeFooterBarcode = relativeFooterBarcode;
    this.relativeHeaderBarcode = relativeHeaderBarcode;
    this.scanCodeBackTitle = scanCodeBackTitle;
    this.scanCodeFunBackTitle = scanCodeFunBackTitle;
    this.scanCodeHistoryBackTitle = scanCodeHistoryBackTitle;
    this.scanCodeHistoryNoData = scanCodeHistoryNoData;
    this.scanCodeInput = scanCodeInput;
    this.scanCodeInputBackTitle = scanCodeInputBackTitle;
    this.scanCodeInputBox = scanCodeInputBox;
    this.scanCodeInputConfirm = scanCodeInputConfirm;
    this.scanCodeTabHistory = scanCodeTabHistory;
    this.scanFun = scanFun;
    this.scanFunTab = scanFunTab;
    this.scanHistory = scanHistory;
    this.scanHistoryClearButton = scanHistoryClearButton;
    this.scanHistoryGoBack = scanHistoryGoBack;
    this.scanHistoryRecycler = scanHistoryRecycler;
    this.scanInput = scanInput;
    this.tvTitleBarcodescan = tvTitleBarcodescan;
    this.zxingQrcodeScanner = zxingQrcodeScanner;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false root only
   * supplies layout parameters.
   */
  public static ActivityCapturePersonalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_capture_personal via inflateInternal with the given component.
   */
  @Deprecated
  public static ActivityCapturePersonalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCapturePersonalBinding>inflateInternal(inflater, R.layout.activity_capture_personal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  public static ActivityCapturePersonalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCapturePersonalBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCapturePersonalBinding>inflateInternal(inflater, R.layout.activity_capture_personal, null, false, component);
  }

  /**
   * Binds to an existing view tree instead of inflating a new one.
   */
  public static ActivityCapturePersonalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding picks the binding for view by the layout id; the cast then narrows it to this
   * type.
   */
  @Deprecated
  public static ActivityCapturePersonalBinding bind(View view,
      Object component) {
    return (ActivityCapturePersonalBinding)bind(component, view, R.layout.activity_capture_personal);
  }
}
