/*
 * Supplies the concrete binding for fragment_product_detail by mapping the inflated hierarchy into
 * an 11-slot array and passing the slots to the parent constructor as typed views. The root in
 * slot 0 is the public productDetailRoot field itself, so no separate private root field is kept.
 * The layout has no variables or expressions, so rebinding only sets and clears one dirty flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the ids take slots 1 to 10 and 11 slots are
        // requested below. For example, R.id.space takes slot 1, which becomes the last
        // constructor argument, space.
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.scrollv, 2);
        sViewsWithIds.put(R.id.banner_info, 3);
        sViewsWithIds.put(R.id.fl_product_select_page, 4);
        sViewsWithIds.put(R.id.notice_of_arrival_tip, 5);
        sViewsWithIds.put(R.id.details_add_to_car, 6);
        sViewsWithIds.put(R.id.product_coupon_msg, 7);
        sViewsWithIds.put(R.id.modeOfDistributionTitle, 8);
        sViewsWithIds.put(R.id.fl_product_info, 9);
        sViewsWithIds.put(R.id.failure_bg, 10);
    }

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[3] becomes bannerInfo and
        // bindings[0], the root, becomes productDetailRoot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.dorritor.ja.catalogue.view.MyConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // productDetailRoot is the same object as slot 0, so its tag is cleared here before
        // setRootTag stores this binding on root.
        this.productDetailRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, and a rebind is requested afterwards;
                // hasPendingBindings reports true until executeBindings clears the bit.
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
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, matching the 0 passed to the
        // parent constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flags, because there are no expressions to write into the
            // views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
