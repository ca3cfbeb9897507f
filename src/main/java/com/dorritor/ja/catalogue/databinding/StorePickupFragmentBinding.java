/*
 * Exposes the views of the store pickup layout as final fields. It creates instances by inflating
 * that layout or by attaching to a view that is already inflated. Every inflate or bind overload
 * without a component fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload hands the layout resource to ViewDataBinding's inflateInternal or
 * bind, which pick the concrete class. The constructor only stores the views it is given.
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

public abstract class StorePickupFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout frameLayout12;
    @NonNull
    public final TextView storeAddress;
    @NonNull
    public final LinearLayout storePickupAddressBox;
    @NonNull
    public final RecyclerView storePickupAddressRecycler;
    @NonNull
    public final FrameLayout storePickupMapInclude;
    @NonNull
    public final EditText storePickupSearch;
    /**
     * A subclass passes views it has already found in the inflated tree. Nothing is checked here,
     * so the NonNull promise on each field depends on the caller.
     */
    protected StorePickupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout frameLayout12
        , TextView storeAddress
        , LinearLayout storePickupAddressBox
        , RecyclerView storePickupAddressRecycler
        , FrameLayout storePickupMapInclude
        , EditText storePickupSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout12 = frameLayout12;
        this.storeAddress = storeAddress;
        this.storePickupAddressBox = storePickupAddressBox;
        this.storePickupAddressRecycler = storePickupAddressRecycler;
        this.storePickupMapInclude = storePickupMapInclude;
        this.storePickupSearch = storePickupSearch;
    }
    @NonNull
    public static StorePickupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StorePickupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, a non-null root
        // is still used only to build layout parameters for the new tree.
        return ViewDataBinding.<StorePickupFragmentBinding>inflateInternal(inflater, R.layout.store_pickup_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StorePickupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when there is no parent, and forwards to the two-argument component form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StorePickupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and has no layout parameters
        // from a parent.
        return ViewDataBinding.<StorePickupFragmentBinding>inflateInternal(inflater, R.layout.store_pickup_fragment, null, false, component);
    }
    public static StorePickupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StorePickupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the store_pickup_fragment layout. The cast
        // narrows the library's general result to this type.
        return (StorePickupFragmentBinding)bind(component, view, R.layout.store_pickup_fragment);
    }
}
