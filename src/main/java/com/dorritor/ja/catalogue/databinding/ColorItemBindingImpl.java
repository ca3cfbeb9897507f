/*
 * Builds the colour item binding from an inflated tree and tracks a single dirty flag. mapBindings
 * fills three slots: 0 holds the SquareView root, 1 the image and 2 the text. The constructor
 * passes them up in the order the superclass expects, tags the root and marks the binding dirty.
 * Execution only clears the flag because no expressions exist.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.screen.adapter.SquareView;

public class ColorItemBindingImpl extends ColorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 and 2, and the untagged root takes slot 0, so 3 slots are
        // requested.
        sViewsWithIds.put(R.id.color_img, 1);
        sViewsWithIds.put(R.id.color_txt, 2);
    }

    public ColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view goes to colorSq, which is why slot 0 is cast to SquareView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SquareView) bindings[0]
            , (TextView) bindings[2]
            );
        // Drops the root's old tag before setRootTag stores this binding there.
        this.colorSq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronising on this keeps the 64-bit flag whole when the base class reads or clears
        // it.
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
        // No variables exist, so every id counts as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
