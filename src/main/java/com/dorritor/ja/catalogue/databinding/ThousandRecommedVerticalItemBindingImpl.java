/*
 * Concrete binding for thousand_recommed_vertical_item. A static table maps each view id to a
 * slot; the public constructor fills a 16-entry array with ViewDataBinding.mapBindings, and the
 * private constructor casts each slot into its field. The layout has no expressions or watched
 * fields, so the only state is a dirty flag: invalidateAll sets it, executeBindings clears it, and
 * no view is updated either way.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ThousandRecommedVerticalItemBindingImpl extends ThousandRecommedVerticalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so ids here use slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thousand_recommed_image, 1);
        sViewsWithIds.put(R.id.selloutShow, 2);
        sViewsWithIds.put(R.id.thousand_recommed_color_list, 3);
        sViewsWithIds.put(R.id.tv_more_color, 4);
        // This layout has no sex_size_layout entry, so thousand_recommed_sex takes slot 5 and each
        // later id moves down by one.
        sViewsWithIds.put(R.id.thousand_recommed_sex, 5);
        sViewsWithIds.put(R.id.thousand_recommed_name, 6);
        sViewsWithIds.put(R.id.thousand_recommed_price, 7);
        sViewsWithIds.put(R.id.commodity_origin_price, 8);
        sViewsWithIds.put(R.id.origin_price, 9);
        sViewsWithIds.put(R.id.item_thousand_recommed_tag_tv, 10);
        sViewsWithIds.put(R.id.commodity_tx_discount, 11);
        sViewsWithIds.put(R.id.iv_rating, 12);
        sViewsWithIds.put(R.id.rating_number, 13);
        sViewsWithIds.put(R.id.rating_num, 14);
        sViewsWithIds.put(R.id.thousand_recommed_collect_icon, 15);
    }

    public ThousandRecommedVerticalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root plus the 15 mapped ids; the count must grow if an id is added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ThousandRecommedVerticalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, commodity_origin_price maps to slot 8 above, so bindings[8] is cast to
        // TextView and becomes commodityOriginPrice, the first field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Drops the layout tag on the root view once the binding holds that view directly.
        this.thousandRecommedLayout.setTag(null);
        // Records this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the starting -1, means a pass is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
