/*
 * Binds a layout whose root here is a LinearLayout to the eight views declared by
 * StyleFragmentBinding: four ConstraintLayouts and four RecyclerViews. The public constructor maps
 * the tree under root into a nine-slot array. The private one casts slots 1 to 8 into the
 * superclass constructor, keeps the root in mboundView0, tags it with this binding and marks a
 * pass as pending. That pass only clears the dirty flag, since there are no variables or observed
 * fields.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class StyleFragmentBindingImpl extends StyleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order here, from condition at 1 to texture at 8, matches the superclass
        // parameter order, so slot i becomes the ith view argument.
        sViewsWithIds.put(R.id.condition, 1);
        sViewsWithIds.put(R.id.season, 2);
        sViewsWithIds.put(R.id.sex, 3);
        sViewsWithIds.put(R.id.style_condition_rc, 4);
        sViewsWithIds.put(R.id.style_season_rc, 5);
        sViewsWithIds.put(R.id.style_sex_rc, 6);
        sViewsWithIds.put(R.id.style_texture_rc, 7);
        sViewsWithIds.put(R.id.texture, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StyleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StyleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The root is kept as a LinearLayout, while the superclass exposes only the child views.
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
        // Schedules the pass for later instead of running it, so hasPendingBindings stays true
        // until it runs.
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
