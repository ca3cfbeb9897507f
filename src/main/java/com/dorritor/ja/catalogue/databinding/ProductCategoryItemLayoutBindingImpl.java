/*
 * Fills the ProductCategoryItemLayoutBinding fields for a view tree by mapping view ids to slots
 * of a six-entry array, then casting each slot into its field. After that it keeps one dirty-flag
 * word whose only job is to report whether a rebind is pending. Construction marks it dirty and
 * schedules a rebind, and executeBindings clears it without touching any view, since the class
 * holds no variables and observes no fields.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ProductCategoryItemLayoutBindingImpl extends ProductCategoryItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Ids take slots 1 through 5; slot 0 has no entry here and holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linerTitle, 1);
        sViewsWithIds.put(R.id.product_category_icon, 2);
        sViewsWithIds.put(R.id.product_category_text, 3);
        sViewsWithIds.put(R.id.product_category_right_icon_down, 4);
        sViewsWithIds.put(R.id.recycler_view_list_item, 5);
    }

    public ProductCategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array mapBindings returns: the five mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductCategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the right icon reads
        // slot 4 and the text reads slot 3. Swapping them would make the ImageView and TextView
        // casts throw ClassCastException. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // constraintView1 is the root from slot 0; its tag is cleared before setRootTag stores
        // this binding on the root.
        this.constraintView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all 64 flag bits and narrows them to 0x1, so
        // hasPendingBindings is true until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock so that this write and the clear in executeBindings cannot
                // interleave and lose a pending mark.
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
        boolean variableSet = true;
            // Reports success for any variableId and stores nothing, as the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so every id falls to default and
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
