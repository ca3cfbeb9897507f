/*
 * Connects an inflated layout rooted in a ScrollView to this binding. The constructor walks the
 * tree once, collecting the root and seven views listed in a static id-to-slot table, and passes
 * them to the parent class. A dirty-flag long, read and written under this object's lock, tracks
 * whether a rebind is pending. executeBindings only clears it, and the view model is merely
 * stored.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ProductlistFragmentBindingImpl extends ProductlistFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids take slots 1 to 7 and mapBindings needs an array
        // length of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_inquire, 1);
        sViewsWithIds.put(R.id.pl_tv_synthesize, 2);
        sViewsWithIds.put(R.id.pl_tv_date, 3);
        sViewsWithIds.put(R.id.pl_tv_sales, 4);
        sViewsWithIds.put(R.id.pl_tv_price, 5);
        sViewsWithIds.put(R.id.pl_tv_price_img, 6);
        sViewsWithIds.put(R.id.pl_rc, 7);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public ProductlistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductlistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the parent in its parameter order, not slot order: 1, 7, 3, 5, 6, 4, 2.
        // Exchanged TextView slots would still compile.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set all 64 flag bits by this point; this call narrows
        // them to one bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the id of the viewModel variable
        if (com.dorritor.ja.catalogue.BR.viewModel == variableId) {
            // A value of another type for this id throws ClassCastException here.
            setViewModel((com.dorritor.ja.catalogue.presentation.productlist.ProductlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorritor.ja.catalogue.presentation.productlist.ProductlistViewModel ViewModel) {
        // Sets no dirty bit, so storing a view model triggers no rebind.
        this.mViewModel = ViewModel;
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
