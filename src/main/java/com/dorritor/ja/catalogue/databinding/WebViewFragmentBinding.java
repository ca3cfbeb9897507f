/*
 * Holds final references to the views of the web view screen: the WebView, a title bar with back
 * and close icons and a title, and an error panel with a message and a reload button. Static
 * inflate and bind factories create the binding from R.layout.web_view_fragment. The shorter
 * overloads insert DataBindingUtil's default component and pass on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass locates the eight views and
 * passes them in through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webViewBack;

  @NonNull
  public final ImageView webViewClose;

  @NonNull
  public final RelativeLayout webViewErrorLayout;

  @NonNull
  public final TextView webViewErrorMessage;

  @NonNull
  public final Button webViewErrorReload;

  @NonNull
  public final TextView webViewTitle;

  @NonNull
  public final ConstraintLayout webViewTitleLayout;

  /**
   * Parameter order fixes which located view lands in which field, so a subclass must pass them in
   * exactly this order. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ImageView webViewBack, ImageView webViewClose,
      RelativeLayout webViewErrorLayout, TextView webViewErrorMessage, Button webViewErrorReload,
      TextView webViewTitle, ConstraintLayout webViewTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewBack = webViewBack;
    this.webViewClose = webViewClose;
    this.webViewErrorLayout = webViewErrorLayout;
    this.webViewErrorMessage = webViewErrorMessage;
    this.webViewErrorReload = webViewErrorReload;
    this.webViewTitle = webViewTitle;
    this.webViewTitleLayout = webViewTitleLayout;
  }

  /**
   * With attachToRoot true the screen is added to root. With false, root is used only to build
   * layout parameters.
   */
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the three-argument overload, which calls this with DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated web view screen, so its existing views get typed fields without a
   * second inflation.
   */
  public static WebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binder for R.layout.web_view_fragment to produce this binding type.
    return (WebViewFragmentBinding)bind(component, view, R.layout.web_view_fragment);
  }
}
