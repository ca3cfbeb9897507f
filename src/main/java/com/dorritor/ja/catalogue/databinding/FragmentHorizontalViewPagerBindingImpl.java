/*
 * Binds the horizontal view pager fragment layout's views to fields, with no data expressions to
 * evaluate. The static table maps four view ids to slots 1 to 4 of a five-slot array, and
 * mapBindings fills that array from the inflated tree, with slot 0 holding the root. The private
 * constructor casts those slots into the parent's fields. invalidateAll sets a single dirty bit
 * and executeBindings clears it, so hasPendingBindings is true only between a rebind request and
 * its run.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class FragmentHorizontalViewPagerBindingImpl extends FragmentHorizontalViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array index; the size 5 passed to mapBindings must stay one above the
        // highest index used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_vp, 1);
        sViewsWithIds.put(R.id.horizontal_num, 2);
        sViewsWithIds.put(R.id.horizontal_pre, 3);
        sViewsWithIds.put(R.id.horizontal_next, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHorizontalViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this object exists so that its array can feed the private
        // constructor, which must call super first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHorizontalViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Slot 0 holds the root layout; clearing its tag removes the layout's binding marker
        // before setRootTag stores this binding there.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every dirty bit; this narrows the flags to bit 0
        // and schedules the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock that invalidateAll and hasPendingBindings also take keeps the
        // flag change atomic with respect to them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
