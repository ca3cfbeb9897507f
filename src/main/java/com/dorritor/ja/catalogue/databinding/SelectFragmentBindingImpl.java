/*
 * Concrete binding for the select fragment layout, which declares no variables and observes no
 * fields, so its only work is to locate 47 views once and hand them to the superclass. The public
 * constructor calls mapBindings with the id table built in the static block. The private
 * constructor then casts every slot of the resulting array to the view type the superclass
 * constructor expects, in that constructor's parameter order. After that the usual dirty-flag
 * cycle runs: invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * only clears the flag because there are no expressions to evaluate.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public class SelectFragmentBindingImpl extends SelectFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null here and maps only tagged views and the views
     * listed in the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 3 to 46 come from this table,
        // while slots 0 to 2 are left for views that mapBindings finds by their binding tag.
        // Changing a slot number here changes which view each superclass field receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productSelectInclude, 3);
        sViewsWithIds.put(R.id.detailsSelectAddMinus, 4);
        sViewsWithIds.put(R.id.details_select_one, 5);
        sViewsWithIds.put(R.id.selectFragmentImg, 6);
        sViewsWithIds.put(R.id.selectPreSalePriceText, 7);
        sViewsWithIds.put(R.id.selectPreSalePrice, 8);
        sViewsWithIds.put(R.id.selectSubscriptionText, 9);
        sViewsWithIds.put(R.id.details_select_price, 10);
        sViewsWithIds.put(R.id.details_select_select, 11);
        sViewsWithIds.put(R.id.detailsColor, 12);
        sViewsWithIds.put(R.id.detailsSize, 13);
        sViewsWithIds.put(R.id.selloutText, 14);
        sViewsWithIds.put(R.id.details_select_img, 15);
        sViewsWithIds.put(R.id.details_select_two, 16);
        sViewsWithIds.put(R.id.details_select_three, 17);
        sViewsWithIds.put(R.id.details_select_color, 18);
        sViewsWithIds.put(R.id.details_select_color_rec, 19);
        sViewsWithIds.put(R.id.details_select_useless_one, 20);
        sViewsWithIds.put(R.id.details_select_size, 21);
        sViewsWithIds.put(R.id.detailsSelectSizeImg, 22);
        sViewsWithIds.put(R.id.details_select_size_text, 23);
        sViewsWithIds.put(R.id.details_select_size_rec, 24);
        sViewsWithIds.put(R.id.changePantsLength, 25);
        sViewsWithIds.put(R.id.unlessPantsText, 26);
        sViewsWithIds.put(R.id.measureMode, 27);
        sViewsWithIds.put(R.id.pantsLinearLayout, 28);
        sViewsWithIds.put(R.id.pantsDistributionTextView, 29);
        sViewsWithIds.put(R.id.pantsLengthTextView, 30);
        sViewsWithIds.put(R.id.hint_sign, 31);
        sViewsWithIds.put(R.id.outside_length_hint, 32);
        sViewsWithIds.put(R.id.distributionBag, 33);
        sViewsWithIds.put(R.id.distributionTextView, 34);
        sViewsWithIds.put(R.id.gift_information, 35);
        sViewsWithIds.put(R.id.limitationTextView, 36);
        sViewsWithIds.put(R.id.selectShopStore, 37);
        sViewsWithIds.put(R.id.productShopCarAndBuy, 38);
        sViewsWithIds.put(R.id.productDistributionMode, 39);
        sViewsWithIds.put(R.id.selectFragmentAddShoppingCar, 40);
        sViewsWithIds.put(R.id.selectFragmentCreateTempOrders, 41);
        sViewsWithIds.put(R.id.productLove, 42);
        sViewsWithIds.put(R.id.productPreSale, 43);
        sViewsWithIds.put(R.id.productPreSalePay, 44);
        sViewsWithIds.put(R.id.detailsBottomPreheat, 45);
        sViewsWithIds.put(R.id.detailsBottomPreheatText, 46);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then narrows it to the single full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public SelectFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 47 must cover every slot used, from 0 through the highest id-table slot,
        // 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Casts are positional: bindings[0] is the root, and each cast must match the view type in the
     * layout, or a ClassCastException is thrown during construction. A local field count of 0
     * means no observable fields are tracked.
     */
    private SelectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (RecyclerView) bindings[19]
                , (ConstraintLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (RecyclerView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.TextView) bindings[40]
                , (ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[41]
                , (android.widget.ImageView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[26]
                );
        // The views in slots 0 to 2 were located by their binding tags; clearing the tags frees
        // them once mapping is done.
        this.detailsUselessNine.setTag(null);
        this.selectFragmentConstraint.setTag(null);
        this.selectFragmentInner.setTag(null);
        // Stores this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll ran after the last executeBindings, or nothing has
            // executed since construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored, and the result is true for whatever
        // id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads. No view is updated because the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
