/*
 * Binds an item layout with a ConstraintLayout root to twelve child views held by the superclass:
 * seven TextViews, two Buttons, two plain Views and a FlowLayout. The public constructor collects
 * them from the tree under root into a thirteen-slot array. The private one casts slots 1 to 12 in
 * order into the superclass, tags the root with this binding and marks a pass as pending. That
 * pass binds nothing and only clears mDirtyFlags.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class StoreItemLayoutBindingImpl extends StoreItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are put in the same order as the superclass view parameters, so slot n becomes the
        // nth view argument below. Adding a view means giving it a matching slot and raising the
        // array size of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_item_address, 1);
        sViewsWithIds.put(R.id.store_item_choose_btn, 2);
        sViewsWithIds.put(R.id.store_item_details_btn, 3);
        sViewsWithIds.put(R.id.store_item_distance, 4);
        sViewsWithIds.put(R.id.storeItemLineSecond, 5);
        sViewsWithIds.put(R.id.store_item_name, 6);
        sViewsWithIds.put(R.id.storeItemPaddingView, 7);
        sViewsWithIds.put(R.id.store_item_pick_tag, 8);
        sViewsWithIds.put(R.id.store_item_postscript, 9);
        sViewsWithIds.put(R.id.store_item_send_tag, 10);
        sViewsWithIds.put(R.id.store_item_time, 11);
        sViewsWithIds.put(R.id.storeItemTitle, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoreItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoreItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types alternate between TextView, Button, View and FlowLayout, so each cast has to
        // match the view at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dorritor.ja.catalogue.view.flow.FlowLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a single pending bit, so the first frame runs executeBindings and
        // hasPendingBindings turns false afterwards.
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

    @Override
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
