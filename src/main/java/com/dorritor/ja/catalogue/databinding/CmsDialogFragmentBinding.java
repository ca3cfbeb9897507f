/*
 * Holds typed references to the six views of the cms_dialog_fragment layout, among them a close
 * icon, a CmsDialogRecyclerView, a title and a CommonL4WebView, and offers static inflate and bind
 * ways to obtain them. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads. Those inflate through ViewDataBinding.inflateInternal or
 * wrap an existing view through bind, both with R.layout.cms_dialog_fragment.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.common.CommonL4WebView;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogRecyclerView;

public abstract class CmsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final CmsDialogRecyclerView cmsRv;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * This binding only keeps the reference; nothing here loads content into the web view or
   * releases it.
   */
  @NonNull
  public final CommonL4WebView webView;

  /**
   * line accepts any View, so passing a misplaced argument into that position still compiles.
   */
  protected CmsDialogFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView close, @NonNull CmsDialogRecyclerView cmsRv,
      @NonNull View line, @NonNull TextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull CommonL4WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.cmsRv = cmsRv;
    this.line = line;
    this.title = title;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public static CmsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so both overloads inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmsDialogFragmentBinding>inflateInternal(inflater, R.layout.cms_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CmsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a call that passes a null parent and false for attachToRoot, so the dialog's root is
    // inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmsDialogFragmentBinding>inflateInternal(inflater, R.layout.cms_dialog_fragment, null, false, component);
  }

  public static CmsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cms_dialog_fragment layout.
    return (CmsDialogFragmentBinding)bind(component, view, R.layout.cms_dialog_fragment);
  }
}
