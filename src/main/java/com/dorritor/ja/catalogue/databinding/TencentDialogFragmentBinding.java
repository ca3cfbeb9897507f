/*
 * Exposes a dialog layout that holds a single WebView as a binding field. Instances come from
 * inflating the layout or from attaching to an inflated view. Overloads without a component supply
 * DataBindingUtil's default and forward to the component-taking forms. Those pass the layout
 * resource to ViewDataBinding's inflateInternal or bind.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class TencentDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;
    /**
     * Stores the WebView it is given, without checks, after the superclass is set up.
     */
    protected TencentDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
    @NonNull
    public static TencentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TencentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree joins root. With false, a non-null root only supplies
        // layout parameters.
        return ViewDataBinding.<TencentDialogFragmentBinding>inflateInternal(inflater, R.layout.tencent_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TencentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TencentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree with no parent layout parameters.
        return ViewDataBinding.<TencentDialogFragmentBinding>inflateInternal(inflater, R.layout.tencent_dialog_fragment, null, false, component);
    }
    public static TencentDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TencentDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this dialog layout. The cast narrows the
        // library's result to this type.
        return (TencentDialogFragmentBinding)bind(component, view, R.layout.tencent_dialog_fragment);
    }
}
