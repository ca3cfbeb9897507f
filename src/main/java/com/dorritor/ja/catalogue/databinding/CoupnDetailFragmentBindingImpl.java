/*
 * Fills the abstract binding's view fields for coupn_detail_fragment and keeps a single dirty
 * flag. A static table assigns each view id a slot, and mapBindings walks the inflated tree into a
 * 28-slot array. The private constructor then casts each slot into the superclass field at the
 * matching parameter position. There are no variables or observable fields, so a rebind does
 * nothing but clear the flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class CoupnDetailFragmentBindingImpl extends CoupnDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Keys are view ids and values are array slots from 1 to 27. Slot 0 is the root, read back
        // below as boundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout9, 1);
        sViewsWithIds.put(R.id.coupon_detail_content, 2);
        sViewsWithIds.put(R.id.coupon_detail_header_word, 3);
        sViewsWithIds.put(R.id.coupon_available_right_name, 4);
        // Example: R.id.coupon_available_right_channel_top maps to 5, bindings[5] is cast to
        // TextView, and it becomes the first view argument, couponAvailableRightChannelTop.
        sViewsWithIds.put(R.id.coupon_available_right_channel_top, 5);
        sViewsWithIds.put(R.id.coupon_available_right_date, 6);
        sViewsWithIds.put(R.id.coupon_detail_image_view, 7);
        sViewsWithIds.put(R.id.coupon_detail_tag, 8);
        sViewsWithIds.put(R.id.coupon_detail_image, 9);
        sViewsWithIds.put(R.id.coupon_detail_image_fore, 10);
        sViewsWithIds.put(R.id.coupon_detail_top_price_box, 11);
        sViewsWithIds.put(R.id.coupon_detail_price_box, 12);
        sViewsWithIds.put(R.id.coupon_background_icon, 13);
        sViewsWithIds.put(R.id.coupon_money_number, 14);
        sViewsWithIds.put(R.id.coupon_detail_bottom, 15);
        sViewsWithIds.put(R.id.coupon_detail_layout_tag, 16);
        sViewsWithIds.put(R.id.coupon_bar_code, 17);
        sViewsWithIds.put(R.id.coupon_user_id, 18);
        sViewsWithIds.put(R.id.coupon_qr_code, 19);
        sViewsWithIds.put(R.id.coupon_qr_code_tip, 20);
        sViewsWithIds.put(R.id.coupon_detail_description_tip_title, 21);
        sViewsWithIds.put(R.id.coupon_detail_description_content, 22);
        sViewsWithIds.put(R.id.coupon_detail_store_title, 23);
        sViewsWithIds.put(R.id.coupon_detail_store_content, 24);
        sViewsWithIds.put(R.id.coupon_detail_tip_title, 25);
        sViewsWithIds.put(R.id.coupon_detail_tip_content, 26);
        sViewsWithIds.put(R.id.store_employee_button, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public CoupnDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is slot 0 for the root plus the 27 ids above. Adding an id means raising this count
        // and adding a cast at the right parameter position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CoupnDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example,
        // bindings[1] (R.id.frameLayout9) is passed second to last, as frameLayout9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            );
        // The root is a LinearLayout, unlike the ConstraintLayout-typed fields. A different root
        // element type in the layout makes this cast throw.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then stores this binding on root
        // so it can be found from that view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; writing it replaces the all-ones starting value of the
                // field, and requestRebind schedules executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, as there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observable is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
