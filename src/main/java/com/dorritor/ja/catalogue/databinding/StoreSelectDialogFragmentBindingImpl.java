/*
 * Concrete binding for the store selection dialog layout, with no variables and no observed
 * fields. A static id table assigns slots for mapBindings, and the constructor hands those slots
 * to the superclass as typed views. It then clears the root layout's tag, tags the root with this
 * binding and schedules a first pass. A dirty flag guarded by this object's lock tracks whether a
 * pass is pending, although each pass only resets it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class StoreSelectDialogFragmentBindingImpl extends StoreSelectDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 ids fill slots 1 to 11 and slot 0 is left out, which gives the array size of 12
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_pickup_address_box, 1);
        sViewsWithIds.put(R.id.store_address, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.store_selected_title, 4);
        sViewsWithIds.put(R.id.store_selected_name, 5);
        sViewsWithIds.put(R.id.location_layout, 6);
        sViewsWithIds.put(R.id.location_btn, 7);
        sViewsWithIds.put(R.id.store_pickup_map_include, 8);
        sViewsWithIds.put(R.id.store_search, 9);
        sViewsWithIds.put(R.id.store_rv, 10);
        sViewsWithIds.put(R.id.store_no, 11);
    }

    public StoreSelectDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoreSelectDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to each parameter's type by the id table. For example, the first
        // argument, locationBtn, is bindings[7] because R.id.location_btn maps to 7. rootLayout
        // takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears rootLayout's tag. setRootTag then links the root to this binding, and
        // invalidateAll marks it dirty and requests a rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot interleave with the reset in
                // executeBindings. requestRebind is called after the lock is released.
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
        // Any id and value is accepted, nothing is stored and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the constructor passed a count of 0, so no change can
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. Clearing the flags ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
