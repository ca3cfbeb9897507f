/*
 * Binds the product-detail layout to a binding object. A static table maps 20 view ids to array
 * slots, the constructor has mapBindings fill those slots from the inflated tree and hands each
 * view to the superclass, and the rest tracks a single dirty flag. No variables or expressions are
 * bound, so the rebind that invalidateAll schedules only clears the flag. hasPendingBindings
 * reports true until that happens.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class FragmentProductDetailTempBindingImpl extends FragmentProductDetailTempBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No bound layouts are included, so mapBindings has no child bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_detail_cl, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.AppFragment_CollapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.banner_info, 4);
        sViewsWithIds.put(R.id.banner_info_mask, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.product_title, 7);
        sViewsWithIds.put(R.id.product_view_back, 8);
        sViewsWithIds.put(R.id.product_view_cart, 9);
        sViewsWithIds.put(R.id.product_view_collect, 10);
        sViewsWithIds.put(R.id.scrollv, 11);
        sViewsWithIds.put(R.id.front_msg_layout, 12);
        sViewsWithIds.put(R.id.up_click, 13);
        sViewsWithIds.put(R.id.msg_layout, 14);
        sViewsWithIds.put(R.id.fl_product_select_page, 15);
        sViewsWithIds.put(R.id.details_bottom_root, 16);
        sViewsWithIds.put(R.id.details_add_to_car, 17);
        sViewsWithIds.put(R.id.product_coupon_msg, 18);
        sViewsWithIds.put(R.id.modeOfDistributionTitle, 19);
        sViewsWithIds.put(R.id.fl_product_info, 20);
    }

    public FragmentProductDetailTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: the 20 mapped ids (slots 1 to 20) plus slot 0 for the root. For
        // example, the view with R.id.toolbar lands in bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the superclass's parameter order, which
        // differs from slot order. A layout view whose type differs from its cast throws
        // ClassCastException here, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.dorritor.ja.catalogue.presentation.productdetail.onecode.L4CoordinatorLayout) bindings[1]
            , (com.dorritor.ja.catalogue.view.MyConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the plain tag that mapBindings read from the root, then setRootTag records this
        // binding on the root view.
        this.productDetailRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets to a single pending bit under the binding's own monitor; requestRebind then
        // schedules executeBindings rather than running it at once.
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
        // Accepts every variable id and stores nothing, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
