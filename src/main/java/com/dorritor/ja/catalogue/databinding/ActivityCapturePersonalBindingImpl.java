/*
 * Maps the activity_capture_personal view tree onto the 26 fields of
 * ActivityCapturePersonalBinding. The static table gives each of 25 view ids a slot from 1 to 25
 * in the array from mapBindings, and the root view takes slot 0. The constructor casts those slots
 * into the parent's parameters. The dirty-flag methods only track whether a rebind is pending,
 * because executeBindings updates no view.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorritor.ja.catalogue.R;

public class ActivityCapturePersonalBindingImpl extends ActivityCapturePersonalBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes the constructor reads; changing one
        // without the other would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detectable_layout, 1);
        sViewsWithIds.put(R.id.relative_header_barcode, 2);
        sViewsWithIds.put(R.id.frame_camera, 3);
        sViewsWithIds.put(R.id.zxing_qrcode_scanner, 4);
        sViewsWithIds.put(R.id.scan_code_back_title, 5);
        sViewsWithIds.put(R.id.tv_title_barcodescan, 6);
        sViewsWithIds.put(R.id.relative_footer_barcode, 7);
        sViewsWithIds.put(R.id.footer_button_box, 8);
        sViewsWithIds.put(R.id.scan_fun, 9);
        sViewsWithIds.put(R.id.scan_input, 10);
        sViewsWithIds.put(R.id.scan_history, 11);
        sViewsWithIds.put(R.id.scan_fun_tab, 12);
        sViewsWithIds.put(R.id.fun_one, 13);
        sViewsWithIds.put(R.id.scan_code_fun_back_title, 14);
        sViewsWithIds.put(R.id.scan_code_input, 15);
        sViewsWithIds.put(R.id.scan_code_input_box, 16);
        sViewsWithIds.put(R.id.scan_code_input_back_title, 17);
        sViewsWithIds.put(R.id.et_pwd, 18);
        sViewsWithIds.put(R.id.scan_code_input_confirm, 19);
        sViewsWithIds.put(R.id.scan_code_tab_history, 20);
        sViewsWithIds.put(R.id.scan_history_go_back, 21);
        sViewsWithIds.put(R.id.scan_code_history_back_title, 22);
        sViewsWithIds.put(R.id.scan_code_history_no_data, 23);
        sViewsWithIds.put(R.id.scan_history_recycler, 24);
        sViewsWithIds.put(R.id.scan_history_clear_button, 25);
    }

    public ActivityCapturePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 26 slots: slot 0 for the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCapturePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order; for example
        // etPwd is slot 18, the root frameLayout15 is slot 0 and the scanner is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorritor.ja.catalogue.presentation.scanCode.PwdEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
            );
        // The root is reached through frameLayout15 rather than a private field; its tag is
        // cleared before setRootTag records this binding on root.
        this.frameLayout15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag so hasPendingBindings turns false.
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
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
