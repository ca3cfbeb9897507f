/*
 * Builds the concrete binding for the item layout. It walks the inflated tree once into an array
 * of the root plus twenty id'd views, then hands them to the abstract parent in field order. The
 * layout declares no variables or observable fields, so the only state is one dirty flag. The
 * constructor calls invalidateAll, which marks the binding dirty and asks for a rebind. When the
 * library later runs executeBindings, the flag is cleared and hasPendingBindings turns false.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class PersonalRecommendItemGuCertonaBindingImpl extends PersonalRecommendItemGuCertonaBinding {

    /**
     * No included layouts are declared, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // Slot 0 is kept for the root view, so ids start at 1. Each index is the array position
        // the private constructor reads: R.id.commodity_count is put at 20 and read back as
        // bindings[20] for commodityCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_recommend_relative, 1);
        sViewsWithIds.put(R.id.personal_recommend_image, 2);
        sViewsWithIds.put(R.id.personal_recommend_collect_icon, 3);
        sViewsWithIds.put(R.id.personal_recommend_num_icon, 4);
        sViewsWithIds.put(R.id.personal_recommend_num_bg, 5);
        sViewsWithIds.put(R.id.personal_recommend_num, 6);
        sViewsWithIds.put(R.id.selloutShow, 7);
        sViewsWithIds.put(R.id.personal_recommend_color_list, 8);
        sViewsWithIds.put(R.id.sex_size_layout, 9);
        sViewsWithIds.put(R.id.personal_recommend_sex, 10);
        sViewsWithIds.put(R.id.personal_recommend_name, 11);
        sViewsWithIds.put(R.id.personal_recommend_price, 12);
        sViewsWithIds.put(R.id.personal_recommend_origin_price, 13);
        sViewsWithIds.put(R.id.origin_price, 14);
        sViewsWithIds.put(R.id.product_tag, 15);
        sViewsWithIds.put(R.id.personal_recommend_discount, 16);
        sViewsWithIds.put(R.id.evaluation, 17);
        sViewsWithIds.put(R.id.iv_rating, 18);
        sViewsWithIds.put(R.id.rating_number, 19);
        sViewsWithIds.put(R.id.commodity_count, 20);
    }

    /**
     * mapBindings has to finish before super can run, so its result goes through a second
     * constructor. The size 21 is the root plus the twenty ids in sViewsWithIds.
     */
    public PersonalRecommendItemGuCertonaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PersonalRecommendItemGuCertonaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        // This clears the marker tag that the layout put on the root view once mapBindings has
        // located it.
        this.personalRecommendLayout.setTag(null);
        // This ties this binding to the root view, so a later bind or DataBindingUtil.getBinding
        // on that view returns this instance.
        setRootTag(root);
        // The binding starts dirty, so the first binding pass is scheduled straight away.
        invalidateAll();
    }

    /**
     * Any non-zero value counts as pending, so 1 is enough. The lock keeps this write and the
     * clearing in executeBindings from interleaving across threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no declared variables, any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a pass only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
