/*
 * Binds a layout of twenty-one mapped views whose root is itself a typed superclass field, a
 * RelativeLayout, rather than a private mboundView0. The mapped views include an ExoVideoView,
 * ImageViews, a FlexboxLayout, a BannerProgressView and a ShadowLayout. The public constructor
 * maps twenty-two slots, and the private one casts each into the superclass's parameter order. No
 * variables or watched fields exist, so rebinding only clears the dirty flag kept under the
 * object's lock.
 */
package com.dorritor.ja.catalogue.databinding;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentVideoOrImageBindingImpl extends FragmentVideoOrImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The puts run in slot order 1 to 21, and slot 0 is the root RelativeLayout, which is not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        // videoProgress and videoProgressShadow take slots 1 and 2 yet are passed last to the
        // superclass.
        sViewsWithIds.put(R.id.videoProgress, 1);
        sViewsWithIds.put(R.id.videoProgressShadow, 2);
        sViewsWithIds.put(R.id.bannerCopyright, 3);
        sViewsWithIds.put(R.id.bannerDescription, 4);
        sViewsWithIds.put(R.id.bannerDiscount, 5);
        sViewsWithIds.put(R.id.bannerDualPrice, 6);
        sViewsWithIds.put(R.id.bannerLayout, 7);
        sViewsWithIds.put(R.id.bannerLogo1, 8);
        sViewsWithIds.put(R.id.bannerLogo2, 9);
        sViewsWithIds.put(R.id.bannerModelName, 10);
        sViewsWithIds.put(R.id.bannerPrefixPriceText, 11);
        sViewsWithIds.put(R.id.bannerPrice, 12);
        sViewsWithIds.put(R.id.bannerPriceLayout, 13);
        sViewsWithIds.put(R.id.bannerPromotionText, 14);
        sViewsWithIds.put(R.id.bannerTitle, 15);
        sViewsWithIds.put(R.id.error, 16);
        sViewsWithIds.put(R.id.fullScreenVideoTip, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.play_error_layout, 19);
        sViewsWithIds.put(R.id.tv_error, 20);
        sViewsWithIds.put(R.id.video, 21);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentVideoOrImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the twenty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVideoOrImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: bindings[3] (bannerCopyright) is first,
        // bindings[0] (the root) is eighteenth, and bindings[1] and bindings[2] are last. A type
        // mismatch at any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[3]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[4]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[5]
            , (com.dorritor.ja.catalogue.view.CustomFontWeightTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[10]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[11]
            , (com.dorritor.ja.catalogue.view.CustomFontWeightTextView) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[14]
            , (com.dorritor.ja.catalogue.view.FontWeightTextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.dorritor.ja.catalogue.view.VideoTipPopup) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (com.dorritor.ja.catalogue.view.video.ExoVideoView) bindings[21]
            , (com.dorritor.ja.catalogue.view.recyclervideo.BannerProgressView) bindings[1]
            , (com.dorritor.ja.catalogue.view.shadow.ShadowLayout) bindings[2]
            );
        // The root is reached through the superclass field relativeLayout; its tag is cleared, and
        // setRootTag links this binding to the root view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Narrows the all-ones start flags to 0x1 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set.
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
     * Reports every variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are zero watched fields, so the switch has no cases and the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Consumes the flags in one locked step, since the layout has no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
