/*
 * Builds the main home binding from an inflated view tree and manages its rebind state. The public
 * constructor has mapBindings fill nine slots from sViewsWithIds. The private constructor casts
 * the slots into the parent's fields and then marks the binding dirty. setVariable forwards a
 * model under BR.viewModel to setViewModel, which only stores it in mViewModel. executeBindings
 * clears the dirty flags without writing to any view.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

@SuppressWarnings("unchecked")
public class HomeMainFragmentBindingImpl extends HomeMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the view's slot in the bindings array. For example, ticker_close_img goes
        // to slot 8, which the constructor casts to ImageView for tickerCloseImg; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_vp, 1);
        sViewsWithIds.put(R.id.home_wrap, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.tab_shadow, 4);
        sViewsWithIds.put(R.id.home_tab, 5);
        sViewsWithIds.put(R.id.ticker_layout, 6);
        sViewsWithIds.put(R.id.ticker_tv, 7);
        sViewsWithIds.put(R.id.ticker_close_img, 8);
    }

    public HomeMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot 0 plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorritor.ja.catalogue.view.MyConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.dorritor.ja.catalogue.view.shadow.ShadowLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.homeLayout.setTag(null);
        // Stores this binding on root so bind(view) can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll marks bit 0x2.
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
        // BR.viewModel is the variable id this binding checks for the viewModel, and any other id returns
        // false.
        if (com.dorritor.ja.catalogue.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a HomeMainViewModel, while
            // null passes through.
            setViewModel((com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel ViewModel) {
        // Only stores the model. It changes no dirty flags and calls no requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered here, so no change marks the
        // binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
