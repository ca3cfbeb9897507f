/*
 * Ties the video-or-image item layout to the typed fields of its abstract parent. A static table
 * gives each view id a slot index. The public constructor has the data binding base walk the
 * inflated tree into a nine-slot array, and the private constructor casts each slot into the
 * parent's fields. The layout has no variables or observed fields, so one dirty bit marks that the
 * root needs a pass, and executeBindings only clears it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class NewItemVideoOrImageLayoutBindingImpl extends NewItemVideoOrImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array mapBindings fills. Slot 0 is the root, so ids
        // start at 1, and the count passed below must be one past the highest slot: 8 + 1 = 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.video_loading, 3);
        sViewsWithIds.put(R.id.main_link_img, 4);
        sViewsWithIds.put(R.id.play_error_layout, 5);
        sViewsWithIds.put(R.id.error, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.skip_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewItemVideoOrImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the found views by slot, so bindings[1] is the view with id video
        // and bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewItemVideoOrImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first ImageView comes from slot 6 (error) and the video view from slot 1. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.dorritor.ja.catalogue.view.video.ExoVideoView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is kept only in this private field and its tag is cleared. setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here (root), so invalidating sets just that bit before a
                // rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due. The read happens under the same lock
            // that guards every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With nothing to bind, a pass only zeroes the flags, so hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}
