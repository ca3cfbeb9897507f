/*
 * Builds the concrete binding for fragment_product_info. It finds every view once and holds no
 * data variables. The static table gives each view id a slot in the array that mapBindings fills
 * from the inflated tree. The constructor then casts those slots into the parent's fields and
 * marks the binding dirty. With no variables or observed fields, a rebind only clears the dirty
 * flags, so the class works as a typed view lookup.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class FragmentProductInfoBindingImpl extends FragmentProductInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, which has no id entry, and ids fill slots 1 to
        // 25. For example, R.id.comment_count maps to slot 19. The constructor casts that slot to
        // TextView and passes it first, so it becomes commentCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_info_article_number, 1);
        sViewsWithIds.put(R.id.product_info_article_number_tv, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.product_info_cms, 4);
        sViewsWithIds.put(R.id.iq, 5);
        sViewsWithIds.put(R.id.product_impact_layout_title, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.product_impact_layout, 8);
        sViewsWithIds.put(R.id.product_impact_icon, 9);
        sViewsWithIds.put(R.id.product_impact_title, 10);
        sViewsWithIds.put(R.id.product_impact_content, 11);
        sViewsWithIds.put(R.id.stylingBookTextView, 12);
        sViewsWithIds.put(R.id.stylingBookRec, 13);
        sViewsWithIds.put(R.id.stylingHintTitle1, 14);
        sViewsWithIds.put(R.id.stylingHintRv, 15);
        sViewsWithIds.put(R.id.modeOfDistributionTitle, 16);
        sViewsWithIds.put(R.id.product_ratingBar, 17);
        sViewsWithIds.put(R.id.comment_score, 18);
        sViewsWithIds.put(R.id.comment_count, 19);
        sViewsWithIds.put(R.id.product_evaluate_list, 20);
        sViewsWithIds.put(R.id.v_line, 21);
        sViewsWithIds.put(R.id.no_evaluate, 22);
        sViewsWithIds.put(R.id.more_evaluate, 23);
        sViewsWithIds.put(R.id.write_evaluate, 24);
        sViewsWithIds.put(R.id.product_info_cms_ext, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root slot plus the 25 mapped ids. It must grow whenever the
        // table gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which fits onFieldChange always
        // returning false. Arguments follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.dorritor.ja.catalogue.view.ratingstar.RatingStarView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root got at inflation. setRootTag then stores this binding on root,
        // so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a rebind is requested and executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, and it stands for rebinding everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the all-ones value the field
            // starts with before invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
            // No expressions are bound to views, so executing only resets the flags.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
