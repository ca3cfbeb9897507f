/*
 * Wires the product item layout's views into the base class fields and binds no data values to
 * them. A static table gives thirteen view ids the slots 1 to 13. The public constructor has
 * mapBindings fill a 14-slot array, with slot 0 reserved for the root view. The private
 * constructor then passes each slot, cast to its view type, to the base class. One dirty-flag
 * word, read and written under the instance lock, tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class ItemProductLayoutBindingImpl extends ItemProductLayoutBinding {

    /**
     * The layout includes no other layouts, so mapBindings reserves no slots for included
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is a position in the bindings array. Numbering starts at 1 because slot 0
        // holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_img, 1);
        sViewsWithIds.put(R.id.product_img, 2);
        sViewsWithIds.put(R.id.product_sellout, 3);
        sViewsWithIds.put(R.id.click_area, 4);
        sViewsWithIds.put(R.id.product_recyclerView_color, 5);
        sViewsWithIds.put(R.id.tv_more_color, 6);
        sViewsWithIds.put(R.id.product_icon_like, 7);
        sViewsWithIds.put(R.id.product_name, 8);
        sViewsWithIds.put(R.id.product_price, 9);
        sViewsWithIds.put(R.id.product_origin_price, 10);
        sViewsWithIds.put(R.id.origin_price, 11);
        sViewsWithIds.put(R.id.product_recyclerView_tag, 12);
        sViewsWithIds.put(R.id.product_tx_discount, 13);
    }

    public ItemProductLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root's slot 0 plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProductLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order. A cast throws
        // ClassCastException if the view at that slot has a different type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the root view's tag, then setRootTag stores this binding on the root so it can be
        // looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is scheduled, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Returns true for any id and value and keeps nothing, since this class declares no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Sets no view values. Zeroing the flag under the lock ends the pending state, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
