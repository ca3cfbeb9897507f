/*
 * Binds a layout of 35 id-tagged views under a ConstraintLayout root and exposes one layout
 * variable, viewModel, of type DetailsViewModel. mapBindings fills a 36-slot array from the root,
 * and the private constructor passes the slots to the superclass in its parameter order, which
 * departs from slot order in several places. The dirty-flag long has two bits: bit 0 belongs to
 * viewModel and bit 1 stands for the whole layout, so invalidateAll sets only the second.
 * setVariable routes BR.viewModel to setViewModel, which keeps the reference. executeBindings
 * takes and clears both bits without reading the model, because there are no expressions to
 * evaluate.
 */
package com.dorritor.ja.catalogue.databinding;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class DetailsFragmentBindingImpl extends DetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_add_to_car, 1);
        sViewsWithIds.put(R.id.detailsBottom, 2);
        sViewsWithIds.put(R.id.detailsBottomBar, 3);
        sViewsWithIds.put(R.id.detailsBottomPreSale, 4);
        sViewsWithIds.put(R.id.detailsBottomPreheat, 5);
        sViewsWithIds.put(R.id.detailsBottomPreheatText, 6);
        sViewsWithIds.put(R.id.detailsBottomUnLogin, 7);
        sViewsWithIds.put(R.id.detailsBottomUnLoginText, 8);
        sViewsWithIds.put(R.id.detailsBuyImmediately, 9);
        sViewsWithIds.put(R.id.detailsCollectImg, 10);
        sViewsWithIds.put(R.id.detailsHeadFragment, 11);
        sViewsWithIds.put(R.id.detailsHomePage, 12);
        sViewsWithIds.put(R.id.detailsParent, 13);
        sViewsWithIds.put(R.id.detailsPopup, 14);
        sViewsWithIds.put(R.id.detailsPreSaleDate, 15);
        sViewsWithIds.put(R.id.detailsPreSalePrice, 16);
        sViewsWithIds.put(R.id.detailsPrice, 17);
        sViewsWithIds.put(R.id.detailsProductFrame, 18);
        sViewsWithIds.put(R.id.detailsScrollview, 19);
        sViewsWithIds.put(R.id.detailsLinearLayout, 20);
        sViewsWithIds.put(R.id.detailsServicePage, 21);
        sViewsWithIds.put(R.id.detailsShopCarPage, 22);
        sViewsWithIds.put(R.id.detailsShoppingCarNum, 23);
        sViewsWithIds.put(R.id.detailsSlideShow, 24);
        sViewsWithIds.put(R.id.detailsStarFrame, 25);
        sViewsWithIds.put(R.id.detailsStylingBook, 26);
        sViewsWithIds.put(R.id.detailsTab, 27);
        sViewsWithIds.put(R.id.detailsTabFrame, 28);
        sViewsWithIds.put(R.id.detailsTableLayoutOut, 29);
        sViewsWithIds.put(R.id.tabItemOne, 30);
        sViewsWithIds.put(R.id.tabItemTwo, 31);
        sViewsWithIds.put(R.id.detailsTopFrame, 32);
        sViewsWithIds.put(R.id.detailsUnLess, 33);
        sViewsWithIds.put(R.id.outSideTextView, 34);
        // Ids are numbered 1 to 35 in the order listed, so slot 0 is the root and the array needs
        // 36 entries. Every number used in the constructor's casts must match one of these slots.
        sViewsWithIds.put(R.id.selloutShow, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. Argument order follows the superclass
        // parameters, not slot numbers: detailsLinearLayout in slot 20 comes right after slot 12
        // and is cast to ConstraintLayout, detailsParent in slot 13 follows as MyConstraintLayout,
        // and the TabItems in slots 30 and 31 come last, after slots 32 to 35. If a slot's view
        // class disagrees with its cast, ClassCastException is thrown when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.dorritor.ja.catalogue.view.MyConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.tabs.TabItem) bindings[30]
            , (com.google.android.material.tabs.TabItem) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is bit 1, the layout-wide flag. Bit 0 (0x1L) is reserved for viewModel, and
                // this call leaves it clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit being set reports pending. So does the all-ones initial value, before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id passes the object to setViewModel after a cast. A non-null object of
        // another type throws ClassCastException here, while null passes the cast and is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorritor.ja.catalogue.presentation.details.DetailsViewModel) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            // Nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorritor.ja.catalogue.presentation.details.DetailsViewModel ViewModel) {
        // Only the reference is stored. This method neither changes mDirtyFlags nor requests a
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 in the superclass call), so no local field id
        // can match and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both flag bits are cleared together. The snapshot in dirtyFlags is not consulted
            // afterwards, since neither bit drives any view update in this pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
