/*
 * Binds a form layout of twenty views under a ConstraintLayout root and exposes each to the
 * superclass as a typed field. The views include EditTexts, TextViews, Buttons, ImageViews, a
 * RelativeLayout and a SeekBar. The public constructor fills a twenty-one-slot array from the view
 * tree, and the private one casts every slot in the superclass's parameter order. No variables are
 * bound, so the only state is the dirty flag, read and written only inside synchronized(this), and
 * rebinding just clears it.
 */
package com.dorritor.ja.catalogue.databinding;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 follow the order of these puts, and slot 0 is the root, which is never
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_wrap, 1);
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.email_error_text, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.phone_error_text, 6);
        sViewsWithIds.put(R.id.seekBar_wrap, 7);
        sViewsWithIds.put(R.id.slider, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.code_number, 10);
        sViewsWithIds.put(R.id.get_code, 11);
        sViewsWithIds.put(R.id.code_error_text, 12);
        sViewsWithIds.put(R.id.password, 13);
        sViewsWithIds.put(R.id.show_password_icon, 14);
        sViewsWithIds.put(R.id.password_error_text, 15);
        sViewsWithIds.put(R.id.confirm_password, 16);
        sViewsWithIds.put(R.id.show_con_icon, 17);
        sViewsWithIds.put(R.id.con_password_error_text, 18);
        sViewsWithIds.put(R.id.confirm, 19);
        sViewsWithIds.put(R.id.bottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 equals the root slot plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[1] (bg_wrap)
        // comes first, then bindings[20] (bottom), then bindings[12] (code_error_text). A view at
        // a slot whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root is held only here, and its tag is cleared before setRootTag stores this binding
        // on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial flags with 0x1 and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, for example right after construction, when the flags
     * hold 0x1.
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
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields were registered, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Resets the flags to 0 under the lock, since there are no expressions to apply.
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
