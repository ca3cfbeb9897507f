/*
 * Wraps a layout whose root ConstraintLayout and six id-tagged children are passed to the
 * superclass, with no bound expressions to evaluate. mapBindings fills a seven-slot array from the
 * root, and the private constructor casts each slot to its view class, including the tab indicator
 * and the two skeleton views. A dirty-flag long guarded by synchronized(this) ties the lifecycle
 * methods together: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero.
 */
package com.dorritor.ja.catalogue.databinding;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CommodityListFragmentBindingImpl extends CommodityListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_for_tab, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.vpCommodity, 4);
        sViewsWithIds.put(R.id.skeleton_non_view, 5);
        // Six ids take slots 1 to 6 and slot 0 is the root, which is why mapBindings is asked for
        // 7 slots.
        sViewsWithIds.put(R.id.skeleton_view, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommodityListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommodityListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields tracked, matching the empty switch in
        // onFieldChange. Arguments follow the superclass parameter order rather than slot order:
        // the skeleton views in slots 5 and 6 come before space and vpCommodity in slots 3 and 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorritor.ja.catalogue.presentation.classify.ClassifyTabPageIndicator) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.SkeletonNonFeatureView) bindings[5]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.SkeletonFeatureView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root is reached through the superclass field commodityListBox, which holds slot 0,
        // instead of a local root field. Its tag is cleared before setRootTag, so the clearing
        // cannot erase what setRootTag attaches to root.
        this.commodityListBox.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock. It asks the library for a later binding pass, which
        // reaches executeBindings.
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
            // With no layout variables, every id is reported as set and the argument is not stored
            // anywhere.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
