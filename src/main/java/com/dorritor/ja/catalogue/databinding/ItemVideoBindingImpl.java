/*
 * Concrete binding for item_video. A static table gives each of ten child ids a slot from 1 to 10.
 * The public constructor lets mapBindings fill an 11-slot array from the inflated tree, then the
 * private constructor casts the slots into ItemVideoBinding's fields. The constructor then clears
 * the root's plain tag, registers the binding on the root, and calls invalidateAll. The dirty flag
 * only records whether a rebind is pending, because executeBindings sets no view values and just
 * resets the flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ten ids plus the root make the 11 slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.play_error_layout, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.pre, 6);
        sViewsWithIds.put(R.id.play_btn, 7);
        sViewsWithIds.put(R.id.tv_media_banner_title, 8);
        sViewsWithIds.put(R.id.tv_media_banner_description, 9);
        sViewsWithIds.put(R.id.tv_media_banner_model_name, 10);
    }

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.tv_media_banner_title is stored at 8, so mapBindings places that view
        // in bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. bindings[9] feeds
        // tvMediaBannerDescription, bindings[10] feeds tvMediaBannerModelName, and bindings[8]
        // feeds tvMediaBannerTitle. Reordering these would go unnoticed because the three share a
        // type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[9]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[10]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[8]
            , (com.dorritor.ja.catalogue.view.video.ExoVideoView) bindings[2]
            );
        // The root's plain tag has been read by mapBindings and is cleared so that other code can
        // use it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, where a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough, since hasPendingBindings checks only for a nonzero
                // value.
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
        // No variable is stored or read, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so no change reaches this method as a rebind
        // trigger.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
