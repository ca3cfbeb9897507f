/*
 * Binds the views of the store pickup detail layout, with no variables or observed fields. A
 * static id table tells mapBindings which slot each view lands in. The constructor passes those
 * slots to the superclass in its parameter order, clears frameLayout13's tag, tags the root with
 * this binding and schedules a first pass. mDirtyFlags is guarded by this object's lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class StorePickupDetailFragmentBindingImpl extends StorePickupDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // not in the table, so the 10 mapped ids plus slot 0 give the array size of 11 passed
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_pickup_map_include, 1);
        sViewsWithIds.put(R.id.vacancy, 2);
        sViewsWithIds.put(R.id.store_pickup_store_name, 3);
        sViewsWithIds.put(R.id.store_pickup_address, 4);
        sViewsWithIds.put(R.id.store_pickup_phone, 5);
        sViewsWithIds.put(R.id.store_pickup_navigation, 6);
        sViewsWithIds.put(R.id.store_pickup_to_phone, 7);
        sViewsWithIds.put(R.id.store_pickup_choose_product, 8);
        sViewsWithIds.put(R.id.store_pickup_business, 9);
        sViewsWithIds.put(R.id.store_pickup_store_type, 10);
    }

    public StorePickupDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StorePickupDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parameter it fills, so slot numbers follow the id
        // table rather than argument order. For example, the second view argument is bindings[4],
        // the view mapped from R.id.store_pickup_address. The 0 is the count of observed local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.frameLayout13.setTag(null);
        // Links the root view to this binding, and invalidateAll then marks it dirty and asks for
        // a rebind, so the first executeBindings pass is already scheduled when construction ends.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the reset in executeBindings; requestRebind
        // runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so clearing the flags is the whole pass, and
        // afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
