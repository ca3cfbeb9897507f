/*
 * Concrete binding for size_img_fragment, a layout with no variables. It collects the views into
 * an array, passes them to SizeImgFragmentBinding, and tracks pending work with one dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings just clears it because no expressions need applying.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class SizeImgFragmentBindingImpl extends SizeImgFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put gives a view id its slot in the array built by mapBindings, and the private
        // constructor casts by those slots. For example, R.id.dialogScale gets 10, and
        // bindings[10] is cast to LinearLayout.
        sViewsWithIds.put(R.id.sizeH5ImgRoot, 1);
        sViewsWithIds.put(R.id.sizeH5ImgTitleRoot, 2);
        sViewsWithIds.put(R.id.sizeH5ImgTitleBack, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.sizeH5ImgTitleClose, 5);
        sViewsWithIds.put(R.id.size_img_url_h5_wv, 6);
        sViewsWithIds.put(R.id.sizeImgRoot, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.photoView, 9);
        sViewsWithIds.put(R.id.dialogScale, 10);
        sViewsWithIds.put(R.id.dialogSizeAmplification, 11);
        sViewsWithIds.put(R.id.dialogSizeShrink, 12);
        sViewsWithIds.put(R.id.dialogSizeCancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SizeImgFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root plus the 13 ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SizeImgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed. Slots are reordered into the parent's alphabetical
        // parameter order, so bindings[13], dialogSizeCancel, comes before bindings[12],
        // dialogSizeShrink.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dorritor.ja.catalogue.common.CommonL4WebView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true, since there is no variable to store.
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
            // Only clears the flag; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
