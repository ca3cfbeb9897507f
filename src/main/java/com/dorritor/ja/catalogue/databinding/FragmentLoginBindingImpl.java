/*
 * Binds a layout of twenty-nine mapped views under a ConstraintLayout root and passes each to the
 * superclass as a typed field. The views include EditTexts, TextViews, Buttons, LinearLayouts,
 * ImageViews, a SeekBar and two UnderLineTextViews. The public constructor maps the view tree into
 * thirty slots, and the private one casts them in the superclass's order, tags the root and calls
 * invalidateAll. No variables are bound, so later rebinds only clear the lock-guarded dirty flag.
 */
package com.dorritor.ja.catalogue.databinding;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are what the constructor indexes; for example, loginEmail is slot 3
        // and reaches the superclass as bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginWrap, 1);
        sViewsWithIds.put(R.id.loginLayoutTw, 2);
        sViewsWithIds.put(R.id.loginEmail, 3);
        sViewsWithIds.put(R.id.email_error_text, 4);
        sViewsWithIds.put(R.id.loginPassword, 5);
        sViewsWithIds.put(R.id.show_password_icon, 6);
        sViewsWithIds.put(R.id.password_error_text, 7);
        sViewsWithIds.put(R.id.forgetPassword, 8);
        sViewsWithIds.put(R.id.resetEmail, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.registerTip, 11);
        sViewsWithIds.put(R.id.registered, 12);
        sViewsWithIds.put(R.id.loginDelMember, 13);
        sViewsWithIds.put(R.id.bottom, 14);
        sViewsWithIds.put(R.id.loginLayoutHk, 15);
        sViewsWithIds.put(R.id.loginAreaCodeLayout, 16);
        sViewsWithIds.put(R.id.phone_area_code, 17);
        sViewsWithIds.put(R.id.phone, 18);
        sViewsWithIds.put(R.id.phone_error_text, 19);
        sViewsWithIds.put(R.id.seekBar_wrap, 20);
        sViewsWithIds.put(R.id.slider, 21);
        sViewsWithIds.put(R.id.tv, 22);
        sViewsWithIds.put(R.id.code_number, 23);
        sViewsWithIds.put(R.id.get_code, 24);
        sViewsWithIds.put(R.id.loginHk, 25);
        sViewsWithIds.put(R.id.registerTipHk, 26);
        sViewsWithIds.put(R.id.register_hk, 27);
        sViewsWithIds.put(R.id.loginDelMemberHk, 28);
        sViewsWithIds.put(R.id.bottom_hk, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root slot plus the twenty-nine ids, so the highest index used is 29
        // (bottom_hk).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: bindings[14] (bottom) comes first and
        // bindings[29] (bottom_hk) second. Reordering either list without the other puts views
        // into the wrong fields, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView) bindings[13]
            , (com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView) bindings[28]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // mboundView0 keeps the root, whose tag is cleared before setRootTag attaches this binding
        // to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Forces a full rebind by setting the only flag and scheduling executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on one
     * thread is seen here.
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
     * Reports every variable id as set and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero watched fields the empty switch never matches, so the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, and no binding expressions follow.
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
