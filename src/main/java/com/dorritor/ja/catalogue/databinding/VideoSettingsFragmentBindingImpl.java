/*
 * Binds a layout with a plain View, a RadioGroup and three RadioButtons under a LinearLayout root
 * to typed fields of VideoSettingsFragmentBinding, with no variables or observables. The id table
 * fills slots 1 to 5, and the constructor reorders them into the superclass's parameter order.
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class VideoSettingsFragmentBindingImpl extends VideoSettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.account_order_center_line is bound as a plain View, so its field carries no widget
        // type.
        sViewsWithIds.put(R.id.account_order_center_line, 1);
        sViewsWithIds.put(R.id.videoSettingsRadioGroup, 2);
        sViewsWithIds.put(R.id.all, 3);
        sViewsWithIds.put(R.id.no, 4);
        sViewsWithIds.put(R.id.wifi, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. Slots 3 and 4 (R.id.all, R.id.no) go second and
        // third, the RadioGroup in slot 2 goes fourth, and slot 5 (R.id.wifi) goes last. Passing
        // the wrong slot, such as the RadioGroup where a RadioButton is cast, would throw
        // ClassCastException at run time.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, with nothing stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
