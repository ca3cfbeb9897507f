/*
 * Binds the views of one image-or-video scroll item layout to typed fields. A static table maps
 * nine view ids to slots 1 to 9 of a ten-entry array, and slot 0 holds the root. The constructor
 * casts those slots to their view types and passes them to the superclass. No variables or
 * observed fields exist here, so the dirty flag only records that a rebind was requested:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class ItemImageOrVideoScrollItemBindingImpl extends ItemImageOrVideoScrollItemBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the bindings-array slot that receives that view; it must match the cast in
        // the private constructor, e.g. R.id.error goes to slot 4 and comes back as the first
        // ImageView argument.
        sViewsWithIds.put(R.id.image_scroll_item_icon, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.play_error_layout, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.pre, 6);
        sViewsWithIds.put(R.id.shimmer_view, 7);
        sViewsWithIds.put(R.id.image_scroll_item_text1, 8);
        sViewsWithIds.put(R.id.image_scroll_item_text2, 9);
    }

    public ItemImageOrVideoScrollItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots means the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemImageOrVideoScrollItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; bindings[0], the root LinearLayout itself, becomes
        // imageScrollItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.dorritor.ja.catalogue.view.video.ExoVideoView) bindings[2]
            );
        this.imageScrollItem.setTag(null);
        setRootTag(root);
        // Forces a first binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing it, since the binding holds no variables.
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
            // With no expressions to evaluate, clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
