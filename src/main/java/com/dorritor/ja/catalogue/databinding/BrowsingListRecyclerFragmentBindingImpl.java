/*
 * Builds a BrowsingListRecyclerFragmentBinding from an inflated view tree and tracks whether a
 * rebind is pending. The static block gives each view id a slot; mapBindings walks the root into
 * 21 slots, and the private constructor casts each slot to the type its parent constructor
 * expects. No variables or observable fields are bound, so executeBindings only clears
 * mDirtyFlags. invalidateAll sets that flag and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class BrowsingListRecyclerFragmentBindingImpl extends BrowsingListRecyclerFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 20. For example, R.id.click_area
        // goes to slot 4, and bindings[4] is then cast to ConstraintLayout and becomes clickArea.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_img, 1);
        sViewsWithIds.put(R.id.commodity_img, 2);
        sViewsWithIds.put(R.id.selloutShow, 3);
        sViewsWithIds.put(R.id.click_area, 4);
        sViewsWithIds.put(R.id.commodity_recyclerView_color, 5);
        sViewsWithIds.put(R.id.tv_more_color, 6);
        sViewsWithIds.put(R.id.commodity_icon_like, 7);
        sViewsWithIds.put(R.id.product_style_name, 8);
        sViewsWithIds.put(R.id.product_name, 9);
        sViewsWithIds.put(R.id.product_price, 10);
        sViewsWithIds.put(R.id.commodity_origin_price, 11);
        sViewsWithIds.put(R.id.origin_price, 12);
        sViewsWithIds.put(R.id.commodity_recyclerView_tag, 13);
        sViewsWithIds.put(R.id.commodity_tx_discount, 14);
        sViewsWithIds.put(R.id.evaluation, 15);
        sViewsWithIds.put(R.id.iv_rating, 16);
        sViewsWithIds.put(R.id.rating_number, 17);
        sViewsWithIds.put(R.id.commodity_count_left, 18);
        sViewsWithIds.put(R.id.commodity_count, 19);
        sViewsWithIds.put(R.id.commodity_count_right, 20);
    }

    public BrowsingListRecyclerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty ids above, so adding a view id needs both a new put and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BrowsingListRecyclerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag the layout placed on the root before setRootTag records this binding on
        // the root, so later lookups on that view find this binding.
        this.browsingLayout.setTag(null);
        setRootTag(root);
        // The field initializer left every bit of mDirtyFlags set. invalidateAll narrows it to 0x1
        // and requests the first rebind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and requestRebind then schedules
                // executeBindings.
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
        // Reports every variable id as set without storing anything, since no binding here reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is watched and a
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, which write and read the
        // same flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
