/*
 * Binds a layout's EditTexts, error TextViews, SeekBar, code Button, password icons and four
 * CheckBoxes to typed view fields, with no variables or observables to evaluate. The static id
 * table gives each view a slot, mapBindings fills those slots from the inflated root, and the
 * private constructor casts each slot to its view type and hands them to the superclass.
 * Construction ends by scheduling a rebind, and that pass only clears the dirty flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ThirdPartyPhoneBindingFragmentBindingImpl extends ThirdPartyPhoneBindingFragmentBinding {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is kept for the root, so
        // the 26 ids take slots 1 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_wrap, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.userImage, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.binding_email, 5);
        sViewsWithIds.put(R.id.email_error_text, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.phone_error_text, 8);
        sViewsWithIds.put(R.id.seekBar_wrap, 9);
        sViewsWithIds.put(R.id.slider, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.code_number, 12);
        sViewsWithIds.put(R.id.get_code, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.show_password_icon, 15);
        sViewsWithIds.put(R.id.password_error_text, 16);
        sViewsWithIds.put(R.id.confirm_password, 17);
        sViewsWithIds.put(R.id.show_con_icon, 18);
        sViewsWithIds.put(R.id.con_password_error_text, 19);
        sViewsWithIds.put(R.id.uq_checkBox1, 20);
        sViewsWithIds.put(R.id.gu_checkBox2, 21);
        sViewsWithIds.put(R.id.terms_checkBox3, 22);
        sViewsWithIds.put(R.id.terms_checkBox4, 23);
        sViewsWithIds.put(R.id.registeredLogin, 24);
        sViewsWithIds.put(R.id.terms, 25);
        sViewsWithIds.put(R.id.code_error_text, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThirdPartyPhoneBindingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be the highest slot plus one. Here 27 covers the root's slot 0 and
        // the 26 slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ThirdPartyPhoneBindingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not in slot order. Slot 2
        // (R.id.back_btn, a LinearLayout) comes first, and slot 13 (R.id.get_code, the Button) is
        // ninth. A local field count of 0 means there are no observables to track.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[3]
            );
        // The root view is slot 0. Its plain tag is cleared, then setRootTag links this binding to
        // the root so DataBindingUtil.getBinding can look it up.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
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
        // Returns true for every variableId and stores nothing, since the binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. The pass only clears the dirty flags, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
