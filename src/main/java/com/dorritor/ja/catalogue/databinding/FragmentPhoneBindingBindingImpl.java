/*
 * Supplies the concrete binding for fragment_phone_binding. It walks the inflated hierarchy once,
 * places each identified view in a slot of an array, and hands the slots to the parent constructor
 * in field order. The layout declares no variables or expressions, so the rebind cycle tracks a
 * single dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. setVariable and onFieldChange change no
 * state because nothing is observed.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class FragmentPhoneBindingBindingImpl extends FragmentPhoneBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids take slots 1 to 28, which is why 29 slots are requested below. For example,
        // R.id.binding_email goes to slot 5, which the private constructor casts to EditText and
        // passes as the bindingEmail argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_wrap, 1);
        sViewsWithIds.put(R.id.phone_binding, 2);
        sViewsWithIds.put(R.id.welcome, 3);
        sViewsWithIds.put(R.id.wrap, 4);
        sViewsWithIds.put(R.id.binding_email, 5);
        sViewsWithIds.put(R.id.email_error_text, 6);
        sViewsWithIds.put(R.id.phone_tip, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.phone_error_text, 9);
        sViewsWithIds.put(R.id.seekBar_wrap, 10);
        sViewsWithIds.put(R.id.slider, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.code_number, 14);
        sViewsWithIds.put(R.id.code_error_text, 15);
        sViewsWithIds.put(R.id.get_code, 16);
        sViewsWithIds.put(R.id.uq_checkBox1, 17);
        sViewsWithIds.put(R.id.first_img, 18);
        sViewsWithIds.put(R.id.first_txt, 19);
        sViewsWithIds.put(R.id.gu_checkBox2, 20);
        sViewsWithIds.put(R.id.second_img, 21);
        sViewsWithIds.put(R.id.second_txt, 22);
        sViewsWithIds.put(R.id.terms_checkBox3, 23);
        sViewsWithIds.put(R.id.terms, 24);
        sViewsWithIds.put(R.id.terms_checkBox4, 25);
        sViewsWithIds.put(R.id.terms3, 26);
        sViewsWithIds.put(R.id.binding_login, 27);
        sViewsWithIds.put(R.id.bottom, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhoneBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-slot array in one pass over root, using sViewsWithIds to place
        // views by id; the private constructor then reads the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: bindings[1]
        // becomes bgWrap, bindings[5] becomes bindingEmail and bindings[27] becomes bindingLogin.
        // The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the outermost ConstraintLayout, kept here because no public field refers to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping is done. setRootTag then stores this binding on
        // root, which is how a later bind or DataBindingUtil.getBinding call on the same view
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings.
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
        // Reads the 64-bit flag under the same lock that invalidateAll and executeBindings use, so
        // a concurrent write is never half seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
