/*
 * Builds the head fragment binding by locating its views and tracking whether a rebind is pending.
 * The public constructor has mapBindings walk the root view into a three-slot array. The private
 * constructor then casts those slots into the parent's view fields. A single long of dirty flags
 * records pending work: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it. No variables or observed fields exist, so none of these steps copies data into the
 * views.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

@SuppressWarnings("unchecked")
public class HeadFragmentBindingImpl extends HeadFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array. Slot 0 is taken by the root, which
        // the constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.collection, 2);
    }

    public HeadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root in slot 0 plus slots 1 and 2 from sViewsWithIds; it must
        // exceed the largest index in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // setRootTag stores this binding on root, which lets bind(view) recover it later.
        this.frameLayout8.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs once the rebind request is
        // handled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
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
        // Any id is accepted and reported as set even though nothing is stored, because this
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before returning, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
