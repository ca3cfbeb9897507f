/*
 * Resolves the views of personal_data_fragment once, at construction, by mapping view ids to slots
 * of an array and passing those slots to the parent constructor in field order. The binding
 * declares no variables and observes no fields, so its rebind cycle only tracks whether a pass is
 * pending. invalidateAll sets the dirty flag and asks for a rebind, and executeBindings clears the
 * flag without touching any view. The flag is read and written under the instance lock.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class PersonalDataFragmentBindingImpl extends PersonalDataFragmentBinding {

    /**
     * Null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 35 ids take slots 1 to 35 and the array built by
        // mapBindings has 36 entries; adding an id would need a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.wrap, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.name_title, 4);
        sViewsWithIds.put(R.id.name_icon, 5);
        sViewsWithIds.put(R.id.name_edit, 6);
        sViewsWithIds.put(R.id.edit_lastName, 7);
        sViewsWithIds.put(R.id.edit_firstName, 8);
        sViewsWithIds.put(R.id.edit_all_name, 9);
        sViewsWithIds.put(R.id.name_error_text, 10);
        sViewsWithIds.put(R.id.gender_save, 11);
        sViewsWithIds.put(R.id.gender_title, 12);
        sViewsWithIds.put(R.id.gender_icon, 13);
        sViewsWithIds.put(R.id.gender_text, 14);
        sViewsWithIds.put(R.id.sexRadioGroup, 15);
        sViewsWithIds.put(R.id.maleButtonId, 16);
        sViewsWithIds.put(R.id.femalButtonId, 17);
        sViewsWithIds.put(R.id.none, 18);
        sViewsWithIds.put(R.id.birth, 19);
        sViewsWithIds.put(R.id.birth_title, 20);
        sViewsWithIds.put(R.id.birth_icon, 21);
        sViewsWithIds.put(R.id.birth_edit, 22);
        sViewsWithIds.put(R.id.birth_error_text, 23);
        sViewsWithIds.put(R.id.city_title, 24);
        sViewsWithIds.put(R.id.city_icon, 25);
        sViewsWithIds.put(R.id.city_edit, 26);
        sViewsWithIds.put(R.id.city_error_text, 27);
        sViewsWithIds.put(R.id.phone_title, 28);
        sViewsWithIds.put(R.id.phone_text, 29);
        sViewsWithIds.put(R.id.edit, 30);
        sViewsWithIds.put(R.id.save, 31);
        sViewsWithIds.put(R.id.back_account_btn, 32);
        sViewsWithIds.put(R.id.back_btn, 33);
        sViewsWithIds.put(R.id.cancellation, 34);
        sViewsWithIds.put(R.id.bottom, 35);
    }
    /**
     * The root ConstraintLayout, kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array; for example R.id.save maps to 31,
        // so bindings[31] becomes the save field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private PersonalDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has nothing to react to. The casts
        // follow the parent's parameter order, so slot 32 (back_account_btn) comes first and slot
        // 2 (wrap) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[30]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root under a
        // keyed tag so DataBindingUtil can return it for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point; invalidateAll
        // narrows the flags to 0x1L, so hasPendingBindings answers true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, since there is no variable to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings instead of running it at
        // once.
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
        // Returns true for every id without keeping the value; the binding has no variable fields.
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
            // Clearing the flags is the whole pass, since no expression writes into any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
