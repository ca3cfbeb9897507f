/*
 * Wraps the item_button_list layout and exposes its RecyclerView as btnRv. Instances come from the
 * inflate overloads, which call inflateInternal with this layout id, or from bind on an existing
 * view. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones.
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
public abstract class ItemButtonListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView btnRv;
    /**
     * Keeps the one RecyclerView in a final field once the base has taken the root and the local
     * field count.
     */
    protected ItemButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView btnRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRv = btnRv;
    }

    @NonNull
    public static ItemButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root argument may be null. attachToRoot decides whether the inflated list is added
        // to it or only takes its layout parameters.
        return (ItemButtonListBinding)ViewDataBinding.<ItemButtonListBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.item_button_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflation with no parent: null root and no attaching.
        return (ItemButtonListBinding)ViewDataBinding.<ItemButtonListBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.item_button_list, null, false, bindingComponent);
    }
    public static ItemButtonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemButtonListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the item_button_list layout id to bind an existing view instead of inflating a new
        // one.
        return (ItemButtonListBinding)bind(bindingComponent, view, com.dorritor.ja.catalogue.R.layout.item_button_list);
    }
}
