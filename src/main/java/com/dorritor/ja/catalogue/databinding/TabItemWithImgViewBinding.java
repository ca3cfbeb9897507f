/*
 * Exposes the views of a tab item layout as final fields: title and description texts, an image,
 * an error image, the image's ConstraintLayout background and the LinearLayout root. Instances
 * come from inflating that layout or from attaching to a view that is already inflated. Overloads
 * without a component supply DataBindingUtil's default and forward to the component-taking forms.
 * Those hand the layout resource to ViewDataBinding.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public abstract class TabItemWithImgViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tabDesc;
    @NonNull
    public final ImageView tabImg;
    @NonNull
    public final ConstraintLayout tabImgBg;
    @NonNull
    public final ImageView tabImgError;
    @NonNull
    public final LinearLayout tabRoot;
    @NonNull
    public final TextView tabTitle;
    /**
     * A subclass passes views in field-name order. Each pair of TextViews or ImageViews shares a
     * type, so a swapped pair still compiles.
     */
    protected TabItemWithImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tabDesc
        , ImageView tabImg
        , ConstraintLayout tabImgBg
        , ImageView tabImgError
        , LinearLayout tabRoot
        , TextView tabTitle
    ) {
        // The superclass is set up before the six views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabDesc = tabDesc;
        this.tabImg = tabImg;
        this.tabImgBg = tabImgBg;
        this.tabImgError = tabImgError;
        this.tabRoot = tabRoot;
        this.tabTitle = tabTitle;
    }
    @NonNull
    public static TabItemWithImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabItemWithImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree joins root. With false, a non-null root only supplies
        // layout parameters.
        return ViewDataBinding.<TabItemWithImgViewBinding>inflateInternal(inflater, R.layout.tab_item_with_img_view, root, attachToRoot, component);
    }
    @NonNull
    public static TabItemWithImgViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Used for a tree with no parent, and forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabItemWithImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree.
        return ViewDataBinding.<TabItemWithImgViewBinding>inflateInternal(inflater, R.layout.tab_item_with_img_view, null, false, component);
    }
    public static TabItemWithImgViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabItemWithImgViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the tab_item_with_img_view layout. The cast
        // narrows the library's result to this type.
        return (TabItemWithImgViewBinding)bind(component, view, R.layout.tab_item_with_img_view);
    }
}
