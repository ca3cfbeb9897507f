/*
 * Fills the abstract binding's view fields for commodity_list_recycler_fragment and keeps one
 * dirty flag for rebinds. A static table gives each view id a slot, and mapBindings walks the
 * inflated tree to fill a 22-slot array. The private constructor then casts each slot into the
 * superclass field it belongs to. The class holds no variables or observed fields, so a rebind
 * only clears the flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class CommodityListRecyclerFragmentBindingImpl extends CommodityListRecyclerFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root view,
        // read back below as boundView0, so the values run from 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_img, 1);
        sViewsWithIds.put(R.id.commodity_img, 2);
        sViewsWithIds.put(R.id.selloutShow, 3);
        sViewsWithIds.put(R.id.shimmer_view, 4);
        // Example: R.id.click_area maps to 5, so that view lands in bindings[5], which the
        // constructor passes as the first view argument, clickArea.
        sViewsWithIds.put(R.id.click_area, 5);
        sViewsWithIds.put(R.id.commodity_recyclerView_color, 6);
        sViewsWithIds.put(R.id.tv_more_color, 7);
        sViewsWithIds.put(R.id.commodity_icon_like, 8);
        sViewsWithIds.put(R.id.product_style_name, 9);
        sViewsWithIds.put(R.id.product_name, 10);
        sViewsWithIds.put(R.id.product_price, 11);
        sViewsWithIds.put(R.id.commodity_origin_price, 12);
        sViewsWithIds.put(R.id.origin_price, 13);
        sViewsWithIds.put(R.id.commodity_recyclerView_tag, 14);
        sViewsWithIds.put(R.id.commodity_tx_discount, 15);
        sViewsWithIds.put(R.id.evaluation, 16);
        sViewsWithIds.put(R.id.iv_rating, 17);
        sViewsWithIds.put(R.id.rating_number, 18);
        sViewsWithIds.put(R.id.commodity_count_left, 19);
        sViewsWithIds.put(R.id.commodity_count, 20);
        sViewsWithIds.put(R.id.commodity_count_right, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public CommodityListRecyclerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, one slot for the root plus the 21 ids above. A new id needs a
        // higher count and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CommodityListRecyclerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. A slot holding a view
        // of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[3]
            , (com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag then stores this binding on
        // root so it can be found from that view later.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and writing it replaces the all-ones value the field
                // starts with.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId and stores nothing, since this class has no variable
        // fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change ever schedules
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view property is set, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
