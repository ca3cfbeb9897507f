/*
 * Holds final references to the home button icon layout's two ImageViews and its
 * CustomFontTextView. It also provides static ways to obtain a binding for that layout. Each
 * inflate overload ends in inflateInternal with the home_btn_icon_layout resource, and overloads
 * that take no component substitute DataBindingUtil's default one. The bind overloads attach to a
 * view that is already inflated rather than creating one. A concrete subclass hands the found
 * views to the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class HomeBtnIconLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView homeBtnDot;
    @NonNull
    public final com.dorritor.ja.catalogue.view.CustomFontTextView homeBtnDotCarNum;
    @NonNull
    public final android.widget.ImageView homeBtnIcon;
    /**
     * The local field count goes to ViewDataBinding, which sizes its observed-field tracking by
     * it. The views are assigned once and never change.
     */
    protected HomeBtnIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView homeBtnDot
        , com.dorritor.ja.catalogue.view.CustomFontTextView homeBtnDotCarNum
        , android.widget.ImageView homeBtnIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBtnDot = homeBtnDot;
        this.homeBtnDotCarNum = homeBtnDotCarNum;
        this.homeBtnIcon = homeBtnIcon;
    }

    @NonNull
    public static HomeBtnIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeBtnIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return (HomeBtnIconLayoutBinding)ViewDataBinding.<HomeBtnIconLayoutBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.home_btn_icon_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeBtnIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeBtnIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the view is neither attached nor given parent layout
        // parameters.
        return (HomeBtnIconLayoutBinding)ViewDataBinding.<HomeBtnIconLayoutBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.home_btn_icon_layout, null, false, bindingComponent);
    }
    public static HomeBtnIconLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeBtnIconLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the base pick the binding that matches this layout for the
        // existing view.
        return (HomeBtnIconLayoutBinding)bind(bindingComponent, view, com.dorritor.ja.catalogue.R.layout.home_btn_icon_layout);
    }
}
