/*
 * Binds the views of the check-size dialog layout to typed fields, with no data variables to bind.
 * The static table gives each view id a slot from 1 to 20. The public constructor has mapBindings
 * fill a 21-slot array, and the private constructor casts each slot and passes it to the
 * superclass. A dirty-flag word controls rebinding: invalidateAll sets one bit and asks for a
 * rebind, hasPendingBindings reports any nonzero bits, and executeBindings only clears them
 * because nothing is bound.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class DialogCheckSizeBindingImpl extends DialogCheckSizeBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match an index that the private constructor reads. For example,
        // check_size_close maps to 20, and bindings[20] is cast to TextView and passed first to
        // the superclass. Changing a number on one side only would give a field the wrong view or
        // make its cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_size_title, 1);
        sViewsWithIds.put(R.id.check_size_close_icon, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.size_chart_icon, 4);
        sViewsWithIds.put(R.id.ll_size, 5);
        sViewsWithIds.put(R.id.tv_specification_title, 6);
        sViewsWithIds.put(R.id.tv_specification_content, 7);
        sViewsWithIds.put(R.id.size_icon, 8);
        sViewsWithIds.put(R.id.length_guide_icon, 9);
        sViewsWithIds.put(R.id.ll_length, 10);
        sViewsWithIds.put(R.id.ll_length_title, 11);
        sViewsWithIds.put(R.id.ll_length_content, 12);
        sViewsWithIds.put(R.id.length_icon, 13);
        sViewsWithIds.put(R.id.mysize_assist_icon, 14);
        sViewsWithIds.put(R.id.ll_mysize, 15);
        sViewsWithIds.put(R.id.check_size_mysize_title, 16);
        sViewsWithIds.put(R.id.check_size_mysize_content, 17);
        sViewsWithIds.put(R.id.mysize_icon, 18);
        sViewsWithIds.put(R.id.iq, 19);
        sViewsWithIds.put(R.id.check_size_close, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCheckSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 for the root plus the 20 id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogCheckSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first rebind request sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces whatever bits were set with the single bit
                // 0x1.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll uses, so hasPendingBindings
        // returns false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set; the constructor's call to invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
