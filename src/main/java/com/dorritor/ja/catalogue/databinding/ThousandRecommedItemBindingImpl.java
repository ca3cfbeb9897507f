/*
 * Concrete binding for thousand_recommed_item. A static table maps view ids to slot numbers; the
 * public constructor has ViewDataBinding.mapBindings walk the root tree into an array, and the
 * private constructor casts each slot into the matching field. The layout declares no expressions
 * or observable fields, so the dirty flag is the only state: it is set when bindings are
 * invalidated and cleared when they execute, with no view being updated.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ThousandRecommedItemBindingImpl extends ThousandRecommedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because it holds the root view; ids here take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id thousand_recommed_image lands in bindings[1], which the
        // constructor casts to ImageView and passes as thousandRecommedImage.
        sViewsWithIds.put(R.id.thousand_recommed_image, 1);
        sViewsWithIds.put(R.id.selloutShow, 2);
        sViewsWithIds.put(R.id.thousand_recommed_color_list, 3);
        sViewsWithIds.put(R.id.tv_more_color, 4);
        sViewsWithIds.put(R.id.sex_size_layout, 5);
        sViewsWithIds.put(R.id.thousand_recommed_sex, 6);
        sViewsWithIds.put(R.id.thousand_recommed_name, 7);
        sViewsWithIds.put(R.id.thousand_recommed_price, 8);
        sViewsWithIds.put(R.id.commodity_origin_price, 9);
        sViewsWithIds.put(R.id.origin_price, 10);
        sViewsWithIds.put(R.id.item_thousand_recommed_tag_tv, 11);
        sViewsWithIds.put(R.id.commodity_tx_discount, 12);
        sViewsWithIds.put(R.id.iv_rating, 13);
        sViewsWithIds.put(R.id.rating_number, 14);
        sViewsWithIds.put(R.id.rating_num, 15);
        sViewsWithIds.put(R.id.thousand_recommed_collect_icon, 16);
    }

    public ThousandRecommedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at index 0 plus the 16 ids in sViewsWithIds; a smaller count
        // would leave the highest-numbered views with nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ThousandRecommedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing here is observed, so onFieldChange is never needed;
        // bindings[9] is commodity_origin_price from the table and becomes commodityOriginPrice,
        // the first field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag the layout placed on the root view, since the binding now holds that view
        // directly.
        this.thousandRecommedLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from the view alone.
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses; it replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling the rebind does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no expressions in the layout, no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
