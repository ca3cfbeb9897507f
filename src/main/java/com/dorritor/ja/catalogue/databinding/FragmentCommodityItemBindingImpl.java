/*
 * Implements the `fragment_commodity_item` binding on top of its abstract parent. Static tables
 * tell `mapBindings` where each view lands in a 32-slot array: slot 0 is the root, slot 1 is
 * `topRoot`, slot 2 is the included `search_item` binding, and slots 3 to 31 are views found by
 * id. The private constructor casts each slot to its field type, registers the nested binding and
 * schedules a first rebind. The layout binds no expressions of its own, so the remaining methods
 * only keep dirty flags and forward invalidation, lifecycle and execution to `searchInclude`.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.BR;
import com.dorritor.ja.catalogue.R;

public class FragmentCommodityItemBindingImpl extends FragmentCommodityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count and must equal the count passed to `mapBindings` in the
        // public constructor, or the highest slots fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits inside the view in slot 1 (`topRoot`), is tagged `search_item`,
        // receives slot 2 and is inflated from `R.layout.search_item`; that slot is later cast to
        // `SearchItemBinding`.
        sIncludes.setIncludes(1, 
            new String[] {"search_item"},
            new int[] {2},
            new int[] {R.layout.search_item});
        // Maps each view id to its slot. For example, `R.id.coordinatorLayout` maps to 3, so
        // `bindings[3]` is cast to `L3CoordinatorLayout` and becomes the `coordinatorLayout`
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.img_tab_layout, 5);
        sViewsWithIds.put(R.id.no_img_top_tab, 6);
        sViewsWithIds.put(R.id.img_tab, 7);
        sViewsWithIds.put(R.id.img_tab_indicator, 8);
        sViewsWithIds.put(R.id.cms_top, 9);
        sViewsWithIds.put(R.id.productlist_combination_lable, 10);
        sViewsWithIds.put(R.id.product_title, 11);
        sViewsWithIds.put(R.id.produclist_describe, 12);
        sViewsWithIds.put(R.id.productlist_tag, 13);
        sViewsWithIds.put(R.id.header_filter_stock_btn, 14);
        sViewsWithIds.put(R.id.store, 15);
        sViewsWithIds.put(R.id.store_select, 16);
        sViewsWithIds.put(R.id.no_img_tab, 17);
        sViewsWithIds.put(R.id.commodity_list_screen, 18);
        sViewsWithIds.put(R.id.header_filter_btn, 19);
        sViewsWithIds.put(R.id.header_icon_filter, 20);
        sViewsWithIds.put(R.id.header_num_filter, 21);
        sViewsWithIds.put(R.id.screen_btn_rv, 22);
        sViewsWithIds.put(R.id.commodity_list_sort, 23);
        sViewsWithIds.put(R.id.commodity_number, 24);
        sViewsWithIds.put(R.id.commodity_sort, 25);
        sViewsWithIds.put(R.id.commodity_smart_layout, 26);
        sViewsWithIds.put(R.id.commodite_list_recycler_view, 27);
        sViewsWithIds.put(R.id.no_goods, 28);
        sViewsWithIds.put(R.id.cms_bottom, 29);
        sViewsWithIds.put(R.id.skeleton_non_view, 30);
        sViewsWithIds.put(R.id.skeleton_view, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * `mapBindings` walks the hierarchy under `root` and fills an `Object[32]` using the two
     * static tables before the private constructor distributes the slots.
     */
    public FragmentCommodityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 matches the single observable slot, id 0, that `onFieldChange`
     * routes to `searchInclude`.
     */
    private FragmentCommodityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.AutoLoadRecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.AutoLoadRecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.L3CoordinatorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabPageIndicatorWithImg) bindings[7]
            , (com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabImgIndicatorView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabPageIndicatorWithNoImg) bindings[17]
            , (com.dorritor.ja.catalogue.presentation.commodityList.tabImg.TabPageIndicatorWithNoImg) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.dorritor.ja.catalogue.databinding.SearchItemBinding) bindings[2]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.SkeletonNonFeatureView) bindings[30]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.SkeletonFeatureView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag the root carried during mapping; `topRoot` is cleared the same way below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers `searchInclude` as a child binding so that its changes reach this binding
        // through local field 0.
        setContainedBinding(this.searchInclude);
        this.topRoot.setTag(null);
        // Stores this binding on the root view so that a later `bind` on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        searchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInclude((com.dorritor.ja.catalogue.databinding.SearchItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a `BR._all` notification sets bit 0 (0x1) and asks for a rebind; notifications for a
     * specific field return false and leave the flags unchanged.
     */
    private boolean onChangeSearchInclude(com.dorritor.ja.catalogue.databinding.SearchItemBinding SearchInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
