/*
 * Builds the concrete registration binding. A static table gives each view with an id a slot
 * number, mapBindings walks the inflated tree and fills an array by those slots, and the private
 * constructor casts each slot into the matching superclass field. After that, the binding keeps
 * only a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. No variables or observable fields are bound, so a
 * rebind writes nothing into the views.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 60, and slot 0 is kept for the root, which is why mapBindings is
        // asked for 61 entries. For example, R.id.bg_wrap maps to 28, and the constructor reads
        // bindings[28] as bgWrap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_layout_hk, 1);
        sViewsWithIds.put(R.id.register_area_code_layout, 2);
        sViewsWithIds.put(R.id.phone_area_code, 3);
        sViewsWithIds.put(R.id.phone_hk, 4);
        sViewsWithIds.put(R.id.phone_error_text_hk, 5);
        sViewsWithIds.put(R.id.seekBar_wrap_hk, 6);
        sViewsWithIds.put(R.id.slider_hk, 7);
        sViewsWithIds.put(R.id.tv_hk, 8);
        sViewsWithIds.put(R.id.code_number_hk, 9);
        sViewsWithIds.put(R.id.get_code_hk, 10);
        sViewsWithIds.put(R.id.code_error_text_hk, 11);
        sViewsWithIds.put(R.id.email_hk, 12);
        sViewsWithIds.put(R.id.email_unselect_text_hk, 13);
        sViewsWithIds.put(R.id.email_error_text_hk, 14);
        sViewsWithIds.put(R.id.cl_layout, 15);
        sViewsWithIds.put(R.id.register_subscribe_email_cb, 16);
        sViewsWithIds.put(R.id.register_subscribe_email_error, 17);
        sViewsWithIds.put(R.id.register_information_cb, 18);
        sViewsWithIds.put(R.id.register_email_cb, 19);
        sViewsWithIds.put(R.id.register_email_error, 20);
        sViewsWithIds.put(R.id.register_sms_cb, 21);
        sViewsWithIds.put(R.id.register_phone_cb, 22);
        sViewsWithIds.put(R.id.register_privacy_policy_cb, 23);
        sViewsWithIds.put(R.id.register_privacy_policy_tv, 24);
        sViewsWithIds.put(R.id.register_hk, 25);
        sViewsWithIds.put(R.id.bottom_hk, 26);
        sViewsWithIds.put(R.id.register_layout_tw, 27);
        sViewsWithIds.put(R.id.bg_wrap, 28);
        sViewsWithIds.put(R.id.registered_text, 29);
        sViewsWithIds.put(R.id.card, 30);
        sViewsWithIds.put(R.id.email, 31);
        sViewsWithIds.put(R.id.email_error_text, 32);
        sViewsWithIds.put(R.id.phone_tip, 33);
        sViewsWithIds.put(R.id.phone, 34);
        sViewsWithIds.put(R.id.phone_error_text, 35);
        sViewsWithIds.put(R.id.seekBar_wrap, 36);
        sViewsWithIds.put(R.id.slider, 37);
        sViewsWithIds.put(R.id.tv, 38);
        sViewsWithIds.put(R.id.code, 39);
        sViewsWithIds.put(R.id.code_number, 40);
        sViewsWithIds.put(R.id.code_error_text, 41);
        sViewsWithIds.put(R.id.get_code, 42);
        sViewsWithIds.put(R.id.password, 43);
        sViewsWithIds.put(R.id.show_password_icon, 44);
        sViewsWithIds.put(R.id.password_error_text, 45);
        sViewsWithIds.put(R.id.confirm_password, 46);
        sViewsWithIds.put(R.id.show_con_icon, 47);
        sViewsWithIds.put(R.id.con_password_error_text, 48);
        sViewsWithIds.put(R.id.uq_checkBox1, 49);
        sViewsWithIds.put(R.id.first_img, 50);
        sViewsWithIds.put(R.id.first_txt, 51);
        sViewsWithIds.put(R.id.gu_checkBox2, 52);
        sViewsWithIds.put(R.id.second_img, 53);
        sViewsWithIds.put(R.id.second_txt, 54);
        sViewsWithIds.put(R.id.terms_checkBox3, 55);
        sViewsWithIds.put(R.id.terms, 56);
        sViewsWithIds.put(R.id.terms_checkBox4, 57);
        sViewsWithIds.put(R.id.terms3, 58);
        sViewsWithIds.put(R.id.registered, 59);
        sViewsWithIds.put(R.id.bottom, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings needs the static tables before the private constructor can run, so the mapping
     * happens inside the this(...) call.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the superclass parameter at that position. A slot holding a view of
     * another type throws ClassCastException here, while two same-typed slots swapped in the table
     * would go unnoticed.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[59]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.SeekBar) bindings[37]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[49]
            );
        // Slot 0 is the root ConstraintLayout itself, kept in a private field rather than passed
        // to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that identified the root in the layout; setRootTag then stores this
        // binding on the same view so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0 set; the lock orders this write
                // with the reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableIndex, @Nullable Object variable) {
        // Stores nothing and reports success for every index, so setting a variable has no effect
        // on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
