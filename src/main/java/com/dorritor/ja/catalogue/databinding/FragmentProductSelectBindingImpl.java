/*
 * Builds a FragmentProductSelectBinding by reading the views of an inflated tree into a 41-slot
 * array in one walk, then handing them to the superclass constructor. Most slots come from the id
 * table. Slots 0, 1 and 2 have no id entry, so mapBindings finds those three views by their
 * binding tags, and the constructor clears those tags afterwards. The layout has no variables or
 * expressions, so the rebind cycle only sets and clears one dirty flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class FragmentProductSelectBindingImpl extends FragmentProductSelectBinding {

    /**
     * No layouts are included, so mapBindings looks only at this tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 through 40, for example R.id.product_info_layout to slot 3 and
     * R.id.storeDistribution to slot 40.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_info_layout, 3);
        sViewsWithIds.put(R.id.product_colorSize_layout, 4);
        sViewsWithIds.put(R.id.detailsSelectAddMinus, 5);
        sViewsWithIds.put(R.id.product_semi_list, 6);
        sViewsWithIds.put(R.id.product_select_constraint, 7);
        sViewsWithIds.put(R.id.modeOfDistributionTitle, 8);
        sViewsWithIds.put(R.id.express_constraint, 9);
        sViewsWithIds.put(R.id.productsImgCourierDelivery, 10);
        sViewsWithIds.put(R.id.express_text, 11);
        sViewsWithIds.put(R.id.store_constraint, 12);
        sViewsWithIds.put(R.id.storesToTheImg, 13);
        sViewsWithIds.put(R.id.store_text, 14);
        sViewsWithIds.put(R.id.physical_store_constraint, 15);
        sViewsWithIds.put(R.id.storesRushedToImg, 16);
        sViewsWithIds.put(R.id.physical_store_text, 17);
        sViewsWithIds.put(R.id.product_select_store, 18);
        sViewsWithIds.put(R.id.changePantsLength, 19);
        sViewsWithIds.put(R.id.unlessPantsText, 20);
        sViewsWithIds.put(R.id.measureMode, 21);
        sViewsWithIds.put(R.id.pantsLinearLayout, 22);
        sViewsWithIds.put(R.id.pantsDistributionTextView, 23);
        sViewsWithIds.put(R.id.pantsLengthTextView, 24);
        sViewsWithIds.put(R.id.hint_sign, 25);
        sViewsWithIds.put(R.id.outside_length_hint, 26);
        sViewsWithIds.put(R.id.outsideLengthPriceTv, 27);
        sViewsWithIds.put(R.id.product_packing, 28);
        sViewsWithIds.put(R.id.distributionBag, 29);
        sViewsWithIds.put(R.id.distributionTextView, 30);
        sViewsWithIds.put(R.id.gift_information, 31);
        sViewsWithIds.put(R.id.limitationTextView, 32);
        sViewsWithIds.put(R.id.product_shop_hint, 33);
        sViewsWithIds.put(R.id.product_store_hint, 34);
        sViewsWithIds.put(R.id.product_pantsLength_hint, 35);
        sViewsWithIds.put(R.id.product_shop_store, 36);
        sViewsWithIds.put(R.id.selectShopStore, 37);
        sViewsWithIds.put(R.id.product_select_store_img, 38);
        sViewsWithIds.put(R.id.arrowImg, 39);
        sViewsWithIds.put(R.id.storeDistribution, 40);
    }

    /**
     * Slot 0, the layout's root NestedScrollView, is not passed to the superclass, so it is kept
     * here.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentProductSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover indices 0 to 40, the highest slot the table uses. Placing a view at slot
        // 41 would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is sorted by field name rather
        // than by slot. For example, arrowImg comes first and reads slot 39, productChooseNum
        // reads slot 2, and productSelectOutInside reads slot 1. The 0 tells the base class that
        // no observable local fields exist.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.TextView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.widget.TextView) bindings[34]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[20]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slots 0, 1 and 2 were found by tag rather than by id, so each of those three tags is
        // cleared here once it has been read.
        this.mboundView0.setTag(null);
        this.productChooseNum.setTag(null);
        this.productSelectOutInside.setTag(null);
        // Links this binding to root so a later lookup on that view finds this instance.
        setRootTag(root);
        // Requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * Sets the one flag bit under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag set by invalidateAll has not yet been cleared by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored for any id; every call still returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so no change can make a rebind necessary.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing needs evaluating, so this only clears the flag, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
