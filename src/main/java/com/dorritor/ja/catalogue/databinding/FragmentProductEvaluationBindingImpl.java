/*
 * Implements the product-evaluation binding. A static table maps 29 view ids to slots, and the
 * public constructor has mapBindings walk the inflated tree into a 30-slot array. The private
 * constructor casts those slots into the base class's fields and keeps the root itself. No
 * variables or observable fields exist, so the dirty flag only records whether executeBindings has
 * run since the last invalidateAll.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class FragmentProductEvaluationBindingImpl extends FragmentProductEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No bound layouts are included, so no child bindings are created.
        sIncludes = null;
        // Slots 1 to 29 are keyed by view id; slot 0 holds the root and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.evaluate_has_data_layout, 2);
        sViewsWithIds.put(R.id.holder, 3);
        sViewsWithIds.put(R.id.evaluate_title, 4);
        sViewsWithIds.put(R.id.evaluate_pre_tip, 5);
        sViewsWithIds.put(R.id.evaluate_jump_tv, 6);
        sViewsWithIds.put(R.id.details_rating_bar, 7);
        sViewsWithIds.put(R.id.comment_score, 8);
        sViewsWithIds.put(R.id.comment_count, 9);
        sViewsWithIds.put(R.id.evaluate_text, 10);
        sViewsWithIds.put(R.id.evaluate_recycler, 11);
        sViewsWithIds.put(R.id.evaluate_fits_text, 12);
        sViewsWithIds.put(R.id.evaluation_progress_bar, 13);
        sViewsWithIds.put(R.id.details_evaluate_divider, 14);
        sViewsWithIds.put(R.id.current_evaluate_num, 15);
        sViewsWithIds.put(R.id.evaluate_sort, 16);
        sViewsWithIds.put(R.id.evaluate_filter, 17);
        sViewsWithIds.put(R.id.filter_dot, 18);
        sViewsWithIds.put(R.id.padding, 19);
        sViewsWithIds.put(R.id.details_evaluate_divider2, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.evaluate_load_layout, 22);
        sViewsWithIds.put(R.id.evaluate_list_rcl, 23);
        sViewsWithIds.put(R.id.evaluate_no_more_tv, 24);
        sViewsWithIds.put(R.id.evaluation_write_btn, 25);
        sViewsWithIds.put(R.id.evaluate_no_data_layout, 26);
        sViewsWithIds.put(R.id.no_data_name, 27);
        sViewsWithIds.put(R.id.no_evaluate, 28);
        sViewsWithIds.put(R.id.no_data_write_btn, 29);
    }
    /**
     * The root ConstraintLayout from slot 0; the base class has no field for it, so it is held
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 30 covers the 29 mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProductEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order. For example,
        // commentCount, the first, takes bindings[9], the slot R.id.comment_count maps to, and
        // space, the last, takes bindings[1]. A cast that mismatches the layout's view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (com.dorritor.ja.catalogue.view.ratingstar.RatingStarView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.dorritor.ja.catalogue.view.EvaluationProgressBar) bindings[13]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked on this binding so that a rebind run later sees the update made
        // here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means executeBindings has not cleared the flag since the last invalidateAll;
        // there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value is dropped, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
