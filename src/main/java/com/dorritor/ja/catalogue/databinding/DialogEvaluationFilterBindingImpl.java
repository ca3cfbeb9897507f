/*
 * Builds the concrete binding for the evaluation filter dialog by finding its 22 id-bearing views
 * plus the root in one pass and handing them to the superclass fields. mapBindings uses the static
 * id-to-slot table to fill a 23-slot array. The private constructor casts each slot to the view
 * type the superclass expects. The dirty-flag methods keep rebinding bookkeeping working even
 * though no expressions or variables are bound.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class DialogEvaluationFilterBindingImpl extends DialogEvaluationFilterBinding  {

    /**
     * A null includes table tells mapBindings that no nested layout bindings need creating.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots follow layout order: filter_rating_layout is 4 and filter_rating_rv is 5, and
        // the constructor reads them back as filterRatingLayout and filterRatingRv. Any id added
        // here needs a new slot, a larger count in the public constructor, and a matching cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_title, 1);
        sViewsWithIds.put(R.id.filter_reset, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.filter_rating_layout, 4);
        sViewsWithIds.put(R.id.filter_rating_rv, 5);
        sViewsWithIds.put(R.id.filter_fits_layout, 6);
        sViewsWithIds.put(R.id.filter_fits_rv, 7);
        sViewsWithIds.put(R.id.filter_size_layout, 8);
        sViewsWithIds.put(R.id.filter_size_rv, 9);
        sViewsWithIds.put(R.id.filter_gender_layout, 10);
        sViewsWithIds.put(R.id.filter_gender_rv, 11);
        sViewsWithIds.put(R.id.filter_age_layout, 12);
        sViewsWithIds.put(R.id.filter_age_rv, 13);
        sViewsWithIds.put(R.id.filter_height_layout, 14);
        sViewsWithIds.put(R.id.filter_height_rv, 15);
        sViewsWithIds.put(R.id.filter_weight_layout, 16);
        sViewsWithIds.put(R.id.filter_weight_rv, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.filter_bottom_layout, 19);
        sViewsWithIds.put(R.id.evaluate_filter_items, 20);
        sViewsWithIds.put(R.id.evaluate_filter_loading, 21);
        sViewsWithIds.put(R.id.evaluate_filter_apply, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEvaluationFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 for the root ConstraintLayout plus slots 1 to 22 from the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogEvaluationFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order, so the indices jump
        // around; for example, divider is slot 3 while divider2 is slot 18. The leading 0 is the
        // count of observed fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (com.dorritor.ja.catalogue.view.EvaluationFilterItemView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dorritor.ja.catalogue.view.EvaluationFilterItemView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dorritor.ja.catalogue.view.EvaluationFilterItemView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dorritor.ja.catalogue.view.EvaluationFilterItemView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.dorritor.ja.catalogue.view.EvaluationFilterItemView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.dorritor.ja.catalogue.view.EvaluationFilterItemView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.dorritor.ja.catalogue.view.EvaluationFilterItemView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes after all fields are set and replaces the all-ones starting flags with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags are written under the instance lock, which executeBindings also takes, so
                // a clear cannot interleave with this write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after executeBindings runs, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind, because no view property here depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits start set, so the binding reads as pending until the constructor's invalidateAll
     * and the first executeBindings run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
