/*
 * Wraps the item_button_item layout, exposing its single TextView as btn. It offers the same
 * creation paths as the other bindings here. The inflate overloads reach inflateInternal with this
 * layout, and the bind overloads attach to an existing view. Overloads that lack a component fill
 * in DataBindingUtil's default.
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
public abstract class ItemButtonItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btn;
    /**
     * The one view is stored after the base constructor records the root and the local field
     * count.
     */
    protected ItemButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }

    @NonNull
    public static ItemButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the inflated row gets layout parameters from root without being
        // added to it.
        return (ItemButtonItemBinding)ViewDataBinding.<ItemButtonItemBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.item_button_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the item is inflated standalone.
        return (ItemButtonItemBinding)ViewDataBinding.<ItemButtonItemBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.item_button_item, null, false, bindingComponent);
    }
    public static ItemButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemButtonItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_button_item.
        return (ItemButtonItemBinding)bind(bindingComponent, view, com.dorritor.ja.catalogue.R.layout.item_button_item);
    }
}
