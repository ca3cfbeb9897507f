/*
 * Declares typed handles to the views of the dialog_impact layout: two TextViews,
 * impactOriginPlace and impactTitle, and a CommonL4WebView field named webView. Each short inflate
 * or bind form supplies DataBindingUtil's default component and calls a deprecated long form that
 * uses this layout id. A subclass sets the fields once through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.common.CommonL4WebView;

public abstract class DialogImpactBinding extends ViewDataBinding {
  @NonNull
  public final TextView impactOriginPlace;

  @NonNull
  public final TextView impactTitle;

  @NonNull
  public final CommonL4WebView webView;

  /**
   * Both TextView parameters share a type and come in alphabetical order, so passing impactTitle
   * first would compile and swap the two labels.
   */
  protected DialogImpactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView impactOriginPlace, TextView impactTitle, CommonL4WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.impactOriginPlace = impactOriginPlace;
    this.impactTitle = impactTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_impact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params for the inflated dialog_impact root
    // without adding it.
    return ViewDataBinding.<DialogImpactBinding>inflateInternal(inflater, R.layout.dialog_impact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImpactBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_impact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting root view has no parent, so the caller must add getRoot() where it belongs.
    return ViewDataBinding.<DialogImpactBinding>inflateInternal(inflater, R.layout.dialog_impact, null, false, component);
  }

  public static DialogImpactBinding bind(@NonNull View view) {
    // This wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogImpactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which class to build, and the cast relies on the view being the
    // root of dialog_impact.
    return (DialogImpactBinding)bind(component, view, R.layout.dialog_impact);
  }
}
