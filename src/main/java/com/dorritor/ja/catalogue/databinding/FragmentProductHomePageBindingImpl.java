/*
 * Turns an inflated product home page layout into a binding whose typed view references all come
 * from one lookup pass over the view tree. The static table maps each view id to a slot in a
 * 41-entry array. The public constructor has mapBindings fill that array by walking the tree under
 * root. The private constructor then hands the slots to the superclass in that constructor's
 * parameter order. The layout carries no variables or expressions, so the dirty-flag methods only
 * record whether a rebind has been requested.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

public class FragmentProductHomePageBindingImpl extends FragmentProductHomePageBinding {

    /**
     * No layouts are included into this one, so mapBindings resolves every slot from this view's
     * own tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 40, for example R.id.product_title to slot 1 and
     * R.id.stylingHintRv to slot 40. Slot 0 has no entry because it is read later as the outer
     * ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads and shared by every instance, which only reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_title, 1);
        sViewsWithIds.put(R.id.product_view_back, 2);
        sViewsWithIds.put(R.id.product_view_title, 3);
        sViewsWithIds.put(R.id.details_special_offers, 4);
        sViewsWithIds.put(R.id.product_details_title, 5);
        sViewsWithIds.put(R.id.product_bm_des, 6);
        sViewsWithIds.put(R.id.product_sub_title, 7);
        sViewsWithIds.put(R.id.productlist_combination, 8);
        sViewsWithIds.put(R.id.product_ratingBar, 9);
        sViewsWithIds.put(R.id.product_banner_view, 10);
        sViewsWithIds.put(R.id.product_banner, 11);
        sViewsWithIds.put(R.id.product_collect_img, 12);
        sViewsWithIds.put(R.id.selloutShow, 13);
        sViewsWithIds.put(R.id.product_price_relative, 14);
        sViewsWithIds.put(R.id.product_price_constraintLayout, 15);
        sViewsWithIds.put(R.id.product_price, 16);
        sViewsWithIds.put(R.id.product_origin_price, 17);
        sViewsWithIds.put(R.id.commodity_tx_discount, 18);
        sViewsWithIds.put(R.id.product_tag, 19);
        sViewsWithIds.put(R.id.product_prePrice_constraintLayout, 20);
        sViewsWithIds.put(R.id.product_prePrice_text, 21);
        sViewsWithIds.put(R.id.product_prePrice, 22);
        sViewsWithIds.put(R.id.product_deposit_text, 23);
        sViewsWithIds.put(R.id.product_deposit_prePrice, 24);
        sViewsWithIds.put(R.id.product_origin_prePrice, 25);
        sViewsWithIds.put(R.id.product_earnest_text, 26);
        sViewsWithIds.put(R.id.product_earnest_price, 27);
        sViewsWithIds.put(R.id.product_final_payment_text, 28);
        sViewsWithIds.put(R.id.product_final_payment_time, 29);
        sViewsWithIds.put(R.id.product_preTag, 30);
        sViewsWithIds.put(R.id.product_select_frameLayout, 31);
        sViewsWithIds.put(R.id.product_popup_touch, 32);
        sViewsWithIds.put(R.id.product_popup_text, 33);
        sViewsWithIds.put(R.id.product_select_img, 34);
        sViewsWithIds.put(R.id.productsStylingBook, 35);
        sViewsWithIds.put(R.id.stylingBookTextView, 36);
        sViewsWithIds.put(R.id.stylingBookRec, 37);
        sViewsWithIds.put(R.id.stylingHintTitle1, 38);
        sViewsWithIds.put(R.id.stylingHintTitle2, 39);
        sViewsWithIds.put(R.id.stylingHintRv, 40);
    }

    /**
     * Slot 0 is not passed to the superclass, so this class keeps its own reference to the outer
     * layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills 41 slots because the highest slot in sViewsWithIds is 40, so indices 0 through 40 are
     * needed. Giving a view slot 41 or more in the table requires raising this count as well.
     */
    public FragmentProductHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array already filled by mapBindings and assigns every view reference before the
     * first rebind is requested.
     */
    private FragmentProductHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so no field listeners are registered.
        // Each later argument casts one slot to the type of the matching superclass parameter, and
        // the arguments must keep that parameter order. For example, the first argument reads slot
        // 18, the view with id commodity_tx_discount, as a TextView. A view whose real type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextSwitcher) bindings[4]
                , (com.dorritor.ja.catalogue.presentation.productdetail.banner.InfiniteBannerView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RatingBar) bindings[9]
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[34]
                , (com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so a later lookup from that view returns this instance
        // instead of building another one.
        setRootTag(root);
        // Runs last so the first requested rebind sees a fully assigned instance.
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 under the instance lock. It then asks the base class to
     * schedule executeBindings, outside the lock, so scheduling does not happen while the lock is
     * held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the point invalidateAll sets the flag until executeBindings clears it. No
     * included bindings exist to consult, so the flag alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist to store, so nothing is kept for any variableId and the method reports
     * true for every one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields given to the superclass, no observed field exists whose change could
     * call for a rebind, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 under the lock, since there are no expressions to evaluate.
     * hasPendingBindings therefore reports false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
