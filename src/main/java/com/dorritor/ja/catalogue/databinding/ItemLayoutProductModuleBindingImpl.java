/*
 * Concrete binding for item_layout_product_module. Its constructor walks the inflated tree once to
 * find the views, hands them to the abstract parent, and then marks the binding dirty. No
 * variables or observable fields are bound, so a rebind only clears mDirtyFlags.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ItemLayoutProductModuleBindingImpl extends ItemLayoutProductModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the mapBindings array, and slot 0 holds the tagged
        // root. For example, product_module_wv goes to bindings[1], which the private constructor
        // casts to CommonL4WebView for productModuleWv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_module_wv, 1);
        sViewsWithIds.put(R.id.product_module_img, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    public ItemLayoutProductModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes that array, with one slot per bound view including the root. An id absent
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutProductModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dorritor.ja.catalogue.view.productDetailMsgItemView.ProductInfoItemView) bindings[0]
            , (com.dorritor.ja.catalogue.common.CommonL4WebView) bindings[1]
            );
        // Clearing the root's plain tag removes the layout marker that mapBindings read, before
        // setRootTag stores this binding on the root view.
        this.productModuleLayout.setTag(null);
        setRootTag(root);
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
