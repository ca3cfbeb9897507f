/*
 * Concrete binding for fragment_product_home: it finds the layout's views in one walk of the view
 * tree and hands them to the abstract parent in that constructor's order. A static table maps view
 * ids to slots of a 67-entry array, which mapBindings fills starting from the root. The private
 * constructor then casts each slot to the type of the field it fills. The layout has no variables
 * or observed fields, so the dirty-flag cycle still runs but writes nothing to the views:
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears it. mDirtyFlags is
 * the only mutable state, and it is read and written under the instance lock.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class FragmentProductHomeBindingImpl extends FragmentProductHomeBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry; those two
     * views are located through their tags rather than through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.product_info_layout goes to slot 2, and bindings[2] is later passed to the
        // parent as productInfoLayout.
        sViewsWithIds.put(R.id.product_info_layout, 2);
        sViewsWithIds.put(R.id.product_colorSize_layout, 3);
        sViewsWithIds.put(R.id.detailsSelectAddMinus, 4);
        sViewsWithIds.put(R.id.product_details_title, 5);
        sViewsWithIds.put(R.id.product_share_img, 6);
        sViewsWithIds.put(R.id.product_collect_img, 7);
        sViewsWithIds.put(R.id.product_sub_title, 8);
        sViewsWithIds.put(R.id.product_semi_list, 9);
        sViewsWithIds.put(R.id.details_select_size_img, 10);
        sViewsWithIds.put(R.id.details_select_size_icon, 11);
        sViewsWithIds.put(R.id.details_select_size_text, 12);
        sViewsWithIds.put(R.id.product_select_constraint, 13);
        sViewsWithIds.put(R.id.modeOfDistributionTitle, 14);
        sViewsWithIds.put(R.id.express_constraint, 15);
        sViewsWithIds.put(R.id.productsImgCourierDelivery, 16);
        sViewsWithIds.put(R.id.express_text, 17);
        sViewsWithIds.put(R.id.store_constraint, 18);
        sViewsWithIds.put(R.id.storesToTheImg, 19);
        sViewsWithIds.put(R.id.store_text, 20);
        sViewsWithIds.put(R.id.physical_store_constraint, 21);
        sViewsWithIds.put(R.id.storesRushedToImg, 22);
        sViewsWithIds.put(R.id.physical_store_text, 23);
        sViewsWithIds.put(R.id.product_select_store, 24);
        sViewsWithIds.put(R.id.product_store_hint, 25);
        sViewsWithIds.put(R.id.product_pantsLength_hint, 26);
        sViewsWithIds.put(R.id.changePantsLength, 27);
        sViewsWithIds.put(R.id.unlessPantsText, 28);
        sViewsWithIds.put(R.id.measureMode, 29);
        sViewsWithIds.put(R.id.pantsLinearLayout, 30);
        sViewsWithIds.put(R.id.pantsSpinner, 31);
        sViewsWithIds.put(R.id.pantsValueSpinner, 32);
        sViewsWithIds.put(R.id.hint_sign, 33);
        sViewsWithIds.put(R.id.outsideLengthPriceTv, 34);
        sViewsWithIds.put(R.id.outside_length_hint, 35);
        sViewsWithIds.put(R.id.product_packing, 36);
        sViewsWithIds.put(R.id.distributionBag, 37);
        sViewsWithIds.put(R.id.distributionSpinner, 38);
        sViewsWithIds.put(R.id.gift_case_price_tv, 39);
        sViewsWithIds.put(R.id.gift_information, 40);
        sViewsWithIds.put(R.id.product_price_relative, 41);
        sViewsWithIds.put(R.id.product_price_constraintLayout, 42);
        sViewsWithIds.put(R.id.product_price, 43);
        sViewsWithIds.put(R.id.comment_count, 44);
        sViewsWithIds.put(R.id.product_ratingBar, 45);
        sViewsWithIds.put(R.id.product_origin_price_title, 46);
        sViewsWithIds.put(R.id.product_origin_price, 47);
        sViewsWithIds.put(R.id.product_tag_rv, 48);
        sViewsWithIds.put(R.id.product_presale_date, 49);
        sViewsWithIds.put(R.id.product_prePrice_constraintLayout, 50);
        sViewsWithIds.put(R.id.product_prePrice_text, 51);
        sViewsWithIds.put(R.id.product_prePrice, 52);
        sViewsWithIds.put(R.id.product_deposit_text, 53);
        sViewsWithIds.put(R.id.product_deposit_prePrice, 54);
        sViewsWithIds.put(R.id.product_origin_prePrice, 55);
        sViewsWithIds.put(R.id.product_earnest_text, 56);
        sViewsWithIds.put(R.id.product_earnest_price, 57);
        sViewsWithIds.put(R.id.product_final_payment_text, 58);
        sViewsWithIds.put(R.id.product_final_payment_time, 59);
        sViewsWithIds.put(R.id.product_preTag, 60);
        sViewsWithIds.put(R.id.inventory_time_text, 61);
        sViewsWithIds.put(R.id.selectShopStore, 62);
        sViewsWithIds.put(R.id.product_bm_des, 63);
        sViewsWithIds.put(R.id.productlist_combination, 64);
        sViewsWithIds.put(R.id.limitationTextView, 65);
        sViewsWithIds.put(R.id.size_tip_dialog_layout, 66);
    }

    /**
     * mapBindings walks root once and returns an array of 67 entries, which is the highest slot
     * (66) plus one. A smaller count would put index 66 outside the array.
     */
    public FragmentProductHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the parameter it fills, in the parent constructor's order.
     * For example, R.id.changePantsLength maps to 27, so bindings[27] is cast to ConstraintLayout
     * and passed as the first view argument, changePantsLength. The 0 means no observable fields
     * are tracked. A slot whose view is missing would arrive as null; one holding another view
     * type would throw ClassCastException here.
     */
    private FragmentProductHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[55]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.dorritor.ja.catalogue.view.ratingstar.RatingStarView) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[62]
            , (com.dorritor.ja.catalogue.view.TipPopup) bindings[66]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 1 (productChooseNum) and slot 0 (productSelectOutInside) are the two views found by
        // tag rather than by id. Setting their tags to null removes that lookup marker once
        // mapping is done.
        this.productChooseNum.setTag(null);
        this.productSelectOutInside.setTag(null);
        // Stores this binding on the root view so it can later be found from that view. This runs
        // before invalidateAll, so the rebind request comes from a fully wired binding.
        setRootTag(root);
        // Marks bindings as pending so that a binding pass is scheduled after construction, even
        // though that pass has nothing to set.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value with the single bit 0x1 under the lock. It then calls
     * requestRebind outside the lock, so scheduling does not hold this binding's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. The field's all-ones initializer makes this true even
     * before invalidateAll runs; after executeBindings it is false.
     */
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
     * This layout declares no variables, so the given value is not stored anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so no change ever requires a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a binding pass only clears every dirty bit.
     * hasPendingBindings then reports false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
