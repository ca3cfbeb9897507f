/*
 * Builds the concrete binding for fragment_product_store_query, which locates its views once and
 * holds no variables. The static table assigns each view id an array slot. mapBindings fills those
 * slots from the tree, and the constructor casts them into the parent's fields. The dirty flag
 * only signals a pending rebind, and executing that rebind just clears the flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class FragmentProductStoreQueryBindingImpl extends FragmentProductStoreQueryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no id entry: slot 0 is the NestedScrollView root and slot 1 a
        // privately kept ConstraintLayout. Ids fill slots 2 to 19. For example, R.id.search maps
        // to slot 16, which is cast to Button and becomes the search field.
        sViewsWithIds.put(R.id.product_info_layout, 2);
        sViewsWithIds.put(R.id.product_colorSize_layout, 3);
        sViewsWithIds.put(R.id.product_store_query_semi_list, 4);
        sViewsWithIds.put(R.id.details_select_size_img, 5);
        sViewsWithIds.put(R.id.details_select_size_icon, 6);
        sViewsWithIds.put(R.id.details_select_size_text, 7);
        sViewsWithIds.put(R.id.showhide, 8);
        sViewsWithIds.put(R.id.shop_name, 9);
        sViewsWithIds.put(R.id.areaEditText, 10);
        sViewsWithIds.put(R.id.unless_region_name, 11);
        sViewsWithIds.put(R.id.reset, 12);
        sViewsWithIds.put(R.id.region_layout, 13);
        sViewsWithIds.put(R.id.region_name, 14);
        sViewsWithIds.put(R.id.region_img, 15);
        sViewsWithIds.put(R.id.search, 16);
        sViewsWithIds.put(R.id.inventory, 17);
        sViewsWithIds.put(R.id.no_inventory_hint, 18);
        sViewsWithIds.put(R.id.rc_inventory, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentProductStoreQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the two id-less views plus 18 mapped ids. The count must match the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProductStoreQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched. Slot 0 is passed as repertorytNested,
        // making that field the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the inflation tags on both id-less views. setRootTag then records this binding on
        // root for later lookups.
        this.repertorytNested.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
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
            // Any nonzero value is pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running only zeroes the flags until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
