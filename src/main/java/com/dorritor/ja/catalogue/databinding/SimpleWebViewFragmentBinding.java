/*
 * Declares typed handles for the simple web-view layout: the WebView itself, a back image, a
 * ProgressBar and a title TextView. Static factories inflate R.layout.simple_web_view_fragment or
 * attach to an existing tree, with overloads that lack a component forwarding to deprecated twins
 * that use the default component. No bindable variable is declared, so page loading, progress and
 * title updates are left to the caller.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class SimpleWebViewFragmentBinding extends ViewDataBinding {
  /**
   * The WebView is exposed directly, so callers configure and load it through this field.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webViewBack;

  /**
   * A ProgressBar that callers can update as the page loads.
   */
  @NonNull
  public final ProgressBar webViewProgress;

  @NonNull
  public final TextView webViewTitle;

  protected SimpleWebViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView, ImageView webViewBack, ProgressBar webViewProgress,
      TextView webViewTitle) {
    // Stores the four views as passed in, with no checks of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewBack = webViewBack;
    this.webViewProgress = webViewProgress;
    this.webViewTitle = webViewTitle;
  }

  @NonNull
  public static SimpleWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.simple_web_view_fragment. With attachToRoot true, the tree is also added
    // to root.
    return ViewDataBinding.<SimpleWebViewFragmentBinding>inflateInternal(inflater, R.layout.simple_web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached tree with no parent layout params.
    return ViewDataBinding.<SimpleWebViewFragmentBinding>inflateInternal(inflater, R.layout.simple_web_view_fragment, null, false, component);
  }

  public static SimpleWebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleWebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only if the view is the root of a simple_web_view_fragment tree.
    return (SimpleWebViewFragmentBinding)bind(component, view, R.layout.simple_web_view_fragment);
  }
}
