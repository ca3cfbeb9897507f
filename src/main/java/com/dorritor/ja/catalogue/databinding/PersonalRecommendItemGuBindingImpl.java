/*
 * Resolves the views of personal_recommend_item_gu once, at construction, from an array that
 * mapBindings fills by view id, and passes them to the parent constructor in field order. Unlike
 * the fragment binding, the root fills a public field, personalRecommendLayout, so no extra root
 * field is kept. There are no variables or observed fields, so the dirty flag, guarded by the
 * instance lock, only records whether a pass is still pending.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class PersonalRecommendItemGuBindingImpl extends PersonalRecommendItemGuBinding {

    /**
     * Null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 19 ids take slots 1 to 19 and mapBindings is asked for 20
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_recommend_num, 1);
        sViewsWithIds.put(R.id.personal_recommend_relative, 2);
        sViewsWithIds.put(R.id.personal_recommend_image, 3);
        sViewsWithIds.put(R.id.selloutShow, 4);
        sViewsWithIds.put(R.id.personal_recommend_color_list, 5);
        sViewsWithIds.put(R.id.tv_more_color, 6);
        sViewsWithIds.put(R.id.personal_recommend_collect_icon, 7);
        sViewsWithIds.put(R.id.sex_size_layout, 8);
        sViewsWithIds.put(R.id.personal_recommend_sex, 9);
        sViewsWithIds.put(R.id.personal_recommend_name, 10);
        sViewsWithIds.put(R.id.personal_recommend_price, 11);
        sViewsWithIds.put(R.id.personal_recommend_origin_price, 12);
        sViewsWithIds.put(R.id.origin_price, 13);
        sViewsWithIds.put(R.id.product_tag, 14);
        sViewsWithIds.put(R.id.personal_recommend_discount, 15);
        sViewsWithIds.put(R.id.evaluation, 16);
        sViewsWithIds.put(R.id.iv_rating, 17);
        sViewsWithIds.put(R.id.rating_number, 18);
        sViewsWithIds.put(R.id.commodity_count, 19);
    }

    public PersonalRecommendItemGuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example R.id.commodity_count maps to 19, so bindings[19] becomes commodityCount, the
        // first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PersonalRecommendItemGuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false.
        // bindings[0], the root, is passed as personalRecommendLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the root's plain tag before setRootTag stores this binding on it under a keyed
        // tag.
        this.personalRecommendLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1L and schedules a pass, so
        // hasPendingBindings is true until that pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, as there are no variable fields.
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
            // Nothing is written to the views; the pass only marks the binding clean, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
