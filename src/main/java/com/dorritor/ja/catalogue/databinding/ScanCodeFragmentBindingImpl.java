/*
 * Builds the ScanCodeFragmentBinding fields for a view tree. A static table maps thirty-four view
 * ids to slots 1 to 34, mapBindings walks the tree into a 35-entry array with the root at slot 0,
 * and the private constructor casts each slot into its field. After that the class only tracks a
 * dirty-flag word: construction marks it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No variables or observed fields exist, so a
 * rebind never changes a view.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ScanCodeFragmentBindingImpl extends ScanCodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slot numbers must stay unique and below the 35 passed to mapBindings; a slot of 35 or
        // more would fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detectable_layout, 1);
        sViewsWithIds.put(R.id.zxingview, 2);
        sViewsWithIds.put(R.id.scan_code_back_title, 3);
        sViewsWithIds.put(R.id.tv_title_barcodescan, 4);
        sViewsWithIds.put(R.id.relative_footer_barcode, 5);
        sViewsWithIds.put(R.id.footer_button_box, 6);
        sViewsWithIds.put(R.id.scan_fun, 7);
        sViewsWithIds.put(R.id.scan_fun_text, 8);
        sViewsWithIds.put(R.id.scan_input, 9);
        sViewsWithIds.put(R.id.scan_input_icon, 10);
        sViewsWithIds.put(R.id.scan_input_text, 11);
        sViewsWithIds.put(R.id.scan_history, 12);
        sViewsWithIds.put(R.id.scan_history_text, 13);
        sViewsWithIds.put(R.id.scan_code_bottom, 14);
        sViewsWithIds.put(R.id.scan_zishi_img, 15);
        sViewsWithIds.put(R.id.scan_code_img, 16);
        sViewsWithIds.put(R.id.scan_right_img, 17);
        sViewsWithIds.put(R.id.scan_iphone_img, 18);
        sViewsWithIds.put(R.id.scan_fun_tab, 19);
        sViewsWithIds.put(R.id.fun_one, 20);
        sViewsWithIds.put(R.id.scan_code_fun_back_title, 21);
        sViewsWithIds.put(R.id.scan_fun_content, 22);
        sViewsWithIds.put(R.id.scan_code_input, 23);
        sViewsWithIds.put(R.id.scan_code_input_box, 24);
        sViewsWithIds.put(R.id.scan_code_input_back_title, 25);
        sViewsWithIds.put(R.id.et_pwd, 26);
        sViewsWithIds.put(R.id.scan_code_input_confirm, 27);
        sViewsWithIds.put(R.id.scan_code_tab_history, 28);
        sViewsWithIds.put(R.id.title_layout, 29);
        sViewsWithIds.put(R.id.scan_history_go_back, 30);
        sViewsWithIds.put(R.id.scan_code_history_back_title, 31);
        sViewsWithIds.put(R.id.scan_code_history_no_data, 32);
        sViewsWithIds.put(R.id.scan_history_recycler, 33);
        sViewsWithIds.put(R.id.scan_history_clear_button, 34);
    }

    public ScanCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: 34 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ScanCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field-name order, not slot order. For example etPwd,
        // second, reads slot 26, and zxingview, last, reads slot 2. Each cast must match the view
        // type at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorritor.ja.catalogue.presentation.scanCode.PwdEditText) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (com.dorritor.ja.catalogue.view.qrcode.ScanView) bindings[2]
            );
        // frameLayout15 is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.frameLayout15.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all 64 flag bits and narrows them to 0x1 while
        // scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Under the lock so that this read sees the latest write from invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so every id falls to default and the
        // result is false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings return false; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
