/*
 * Binds the search layout. A static table assigns slots 1 to 19 to the views with ids, and the
 * constructor fetches all twenty slots in one mapBindings pass. It casts each slot to its widget
 * type and passes them to the parent in field order. A dirty flag under this object's lock records
 * pending rebinds. No variables or observed fields exist, so a rebind only resets the flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow put order from 1, since slot 0 is the root.
        sViewsWithIds.put(R.id.searchImgBack, 1);
        sViewsWithIds.put(R.id.searchRectangle, 2);
        sViewsWithIds.put(R.id.searchEdtxt, 3);
        sViewsWithIds.put(R.id.searchClear, 4);
        sViewsWithIds.put(R.id.searchImgButoon, 5);
        // Underscored ids still feed the camel-case fields: scan_btn in slot 6 becomes scanBtn,
        // iq_btn in slot 8 becomes iqBtn, and history_Dele in slot 13 becomes historyDele.
        sViewsWithIds.put(R.id.scan_btn, 6);
        sViewsWithIds.put(R.id.storeBtn, 7);
        sViewsWithIds.put(R.id.iq_btn, 8);
        sViewsWithIds.put(R.id.faqBtn, 9);
        sViewsWithIds.put(R.id.searchTextHost, 10);
        sViewsWithIds.put(R.id.hotSearchScrollLayout, 11);
        sViewsWithIds.put(R.id.hotSearchScroll, 12);
        sViewsWithIds.put(R.id.history_Dele, 13);
        sViewsWithIds.put(R.id.searchNone, 14);
        sViewsWithIds.put(R.id.searchRcHistory, 15);
        sViewsWithIds.put(R.id.classifyTitle, 16);
        sViewsWithIds.put(R.id.classifyBtn, 17);
        sViewsWithIds.put(R.id.searchAboutLayout, 18);
        sViewsWithIds.put(R.id.associativeWordListRv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 20 covers the root plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order. For example,
        // associativeWordListRv in slot 19 is first, and scanBtn in slot 6 is ninth.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.dorritor.ja.catalogue.presentation.homepage.homescreach.ScrollSearchTab) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The ConstraintLayout root is held privately and is not exposed by the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every cast has succeeded, so a rebind is never requested on a half-built
        // binding.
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
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and value, storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
