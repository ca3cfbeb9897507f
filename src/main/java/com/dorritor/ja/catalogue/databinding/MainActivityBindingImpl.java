/*
 * Concrete binding for main_activity that finds every view once and hands the views to
 * MainActivityBinding. The static table sViewsWithIds gives each view id a slot. mapBindings walks
 * the tree under root and fills a 33-slot array: slot 0 is the root, and slots 1 to 32 are the
 * mapped ids. The private constructor then casts each slot into the matching superclass field. The
 * layout declares no variables or expressions, so rebinding only tracks a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array, and the constructor reads those
        // indices. For example, R.id.main_cart_icon stored as 30 reaches mainCartIcon through
        // bindings[30]. Indices must stay unique and below the 33 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrage_layout, 1);
        sViewsWithIds.put(R.id.top_ticker_layout, 2);
        sViewsWithIds.put(R.id.top_ticker_close_btn, 3);
        sViewsWithIds.put(R.id.top_ticker_close_ic, 4);
        sViewsWithIds.put(R.id.top_ticker_tx, 5);
        sViewsWithIds.put(R.id.top_ticker_click_btn, 6);
        sViewsWithIds.put(R.id.top_ticker_click_ic, 7);
        sViewsWithIds.put(R.id.barrage_icon, 8);
        sViewsWithIds.put(R.id.barrage, 9);
        sViewsWithIds.put(R.id.barrage_progress, 10);
        sViewsWithIds.put(R.id.barrage_icon2, 11);
        sViewsWithIds.put(R.id.home_bottom_viewPager2, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.home_bottom_tabLayout_shadow, 14);
        sViewsWithIds.put(R.id.home_bottom_tabLayout, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.back_btn, 18);
        sViewsWithIds.put(R.id.left_title, 19);
        sViewsWithIds.put(R.id.main_title, 20);
        sViewsWithIds.put(R.id.main_search_bg, 21);
        sViewsWithIds.put(R.id.main_search_icon, 22);
        sViewsWithIds.put(R.id.classify_layout, 23);
        sViewsWithIds.put(R.id.search_btn, 24);
        sViewsWithIds.put(R.id.iq_btn, 25);
        sViewsWithIds.put(R.id.scan_btn, 26);
        sViewsWithIds.put(R.id.lang_btn, 27);
        sViewsWithIds.put(R.id.bubble, 28);
        sViewsWithIds.put(R.id.cart_shadow, 29);
        sViewsWithIds.put(R.id.main_cart_icon, 30);
        sViewsWithIds.put(R.id.menu_tip, 31);
        sViewsWithIds.put(R.id.shadow, 32);
    }

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating because the superclass fields are final and need
        // the views during construction. The count 33 is 32 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with
        // ClassCastException. The 0 means no observable fields are tracked, which agrees with
        // onFieldChange returning false. Arguments follow the superclass's alphabetical order, not
        // slot order; for example, rootLayout is bindings[0] in the middle of the list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (com.dorritor.ja.catalogue.presentation.BarrageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.dorritor.ja.catalogue.presentation.classify.onecode.BubbleTipPopup) bindings[28]
            , (com.dorritor.ja.catalogue.view.shadow.ShadowLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.dorritor.ja.catalogue.view.HomeBtnIcon) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (com.dorritor.ja.catalogue.view.HomeBtnIcon) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.dorritor.ja.catalogue.view.TipPopup) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's view tag, which data binding uses to recognise the root while mapping,
        // so later getTag() calls see null.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // 0x1 is the only bit this binding sets, because the layout has no variables to
                // give their own bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value and 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing bindings only clears the pending state that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
