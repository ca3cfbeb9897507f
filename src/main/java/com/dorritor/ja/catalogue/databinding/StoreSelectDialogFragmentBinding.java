/*
 * Exposes the twelve views of the store selection dialog layout as final fields: the title texts,
 * a search box, a store list, location controls, a map container and the root ConstraintLayout.
 * Instances come from inflating that layout or from attaching to a view that is already inflated.
 * Overloads without a component supply DataBindingUtil's default and forward to the
 * component-taking overloads. Those pass the layout resource to ViewDataBinding's inflateInternal
 * or bind. The constructor only stores the views it receives, and the concrete binding class is
 * chosen by the library from the resource.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class StoreSelectDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView locationBtn;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView storeAddress;
    @NonNull
    public final TextView storeNo;
    @NonNull
    public final LinearLayout storePickupAddressBox;
    @NonNull
    public final FrameLayout storePickupMapInclude;
    @NonNull
    public final RecyclerView storeRv;
    @NonNull
    public final EditText storeSearch;
    @NonNull
    public final TextView storeSelectedName;
    @NonNull
    public final TextView storeSelectedTitle;
    @NonNull
    public final TextView title;
    /**
     * Parameters are in field-name order, not layout order. A subclass must put each view in the
     * matching position, because a swap between two TextView or two LinearLayout arguments still
     * compiles.
     */
    protected StoreSelectDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView locationBtn
        , LinearLayout locationLayout
        , ConstraintLayout rootLayout
        , TextView storeAddress
        , TextView storeNo
        , LinearLayout storePickupAddressBox
        , FrameLayout storePickupMapInclude
        , RecyclerView storeRv
        , EditText storeSearch
        , TextView storeSelectedName
        , TextView storeSelectedTitle
        , TextView title
    ) {
        // The superclass receives the component, the root and the count of observed fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.locationBtn = locationBtn;
        this.locationLayout = locationLayout;
        this.rootLayout = rootLayout;
        this.storeAddress = storeAddress;
        this.storeNo = storeNo;
        this.storePickupAddressBox = storePickupAddressBox;
        this.storePickupMapInclude = storePickupMapInclude;
        this.storeRv = storeRv;
        this.storeSearch = storeSearch;
        this.storeSelectedName = storeSelectedName;
        this.storeSelectedTitle = storeSelectedTitle;
        this.title = title;
    }
    @NonNull
    public static StoreSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<StoreSelectDialogFragmentBinding>inflateInternal(inflater, R.layout.store_select_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StoreSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Used for a tree with no parent, and forwards to the two-argument component form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree with no layout parameters from a parent.
        return ViewDataBinding.<StoreSelectDialogFragmentBinding>inflateInternal(inflater, R.layout.store_select_dialog_fragment, null, false, component);
    }
    public static StoreSelectDialogFragmentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSelectDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the store_select_dialog_fragment layout. The cast
        // narrows the library's result to this type.
        return (StoreSelectDialogFragmentBinding)bind(component, view, R.layout.store_select_dialog_fragment);
    }
}
