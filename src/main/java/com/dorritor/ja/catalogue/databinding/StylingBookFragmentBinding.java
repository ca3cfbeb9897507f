/*
 * Exposes the views of the styling book layout as final fields: two RecyclerViews, a login prompt
 * text and button, a title and the NestedScrollView. Instances come from inflating that layout or
 * from attaching to an inflated view. Overloads without a component fill in DataBindingUtil's
 * default and forward to the component-taking forms. Those pass the layout resource to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class StylingBookFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cmsRv;
    @NonNull
    public final TextView noLoginBtn;
    @NonNull
    public final TextView noLoginText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView stylingBookRecyclerView;
    @NonNull
    public final TextView stylingBookTitle;
    /**
     * Views arrive in field-name order and are stored as given, without checks. Two RecyclerViews
     * and three TextViews share types, so a subclass must keep positions aligned.
     */
    protected StylingBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cmsRv
        , TextView noLoginBtn
        , TextView noLoginText
        , NestedScrollView scrollView
        , RecyclerView stylingBookRecyclerView
        , TextView stylingBookTitle
    ) {
        // The superclass sets up the component, root and observed field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cmsRv = cmsRv;
        this.noLoginBtn = noLoginBtn;
        this.noLoginText = noLoginText;
        this.scrollView = scrollView;
        this.stylingBookRecyclerView = stylingBookRecyclerView;
        this.stylingBookTitle = stylingBookTitle;
    }
    @NonNull
    public static StylingBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StylingBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree joins root. With false, a non-null root only supplies
        // layout parameters.
        return ViewDataBinding.<StylingBookFragmentBinding>inflateInternal(inflater, R.layout.styling_book_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StylingBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Used for a tree with no parent, and forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StylingBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree.
        return ViewDataBinding.<StylingBookFragmentBinding>inflateInternal(inflater, R.layout.styling_book_fragment, null, false, component);
    }
    public static StylingBookFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StylingBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the styling_book_fragment layout. The cast
        // narrows the library's result to this type.
        return (StylingBookFragmentBinding)bind(component, view, R.layout.styling_book_fragment);
    }
}
