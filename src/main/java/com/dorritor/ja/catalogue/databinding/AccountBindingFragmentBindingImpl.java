/*
 * Connects the account_binding_fragment view tree to the fields of AccountBindingFragmentBinding.
 * A static table maps each view id to a slot in the array that mapBindings fills, and the
 * constructor casts those slots into the parent's fields. Because executeBindings writes nothing
 * to any view, the dirty flag only records whether a rebind is pending.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import com.dorritor.ja.catalogue.R;

public class AccountBindingFragmentBindingImpl extends AccountBindingFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view and the eight ids take slots 1 to 8, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.back_title, 2);
        sViewsWithIds.put(R.id.account_binding_title, 3);
        sViewsWithIds.put(R.id.facebook_login_button, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.account_binding_facebook_layout, 6);
        sViewsWithIds.put(R.id.account_binding_line_layout, 7);
        sViewsWithIds.put(R.id.account_binding_google_layout, 8);
    }
    private final android.widget.RelativeLayout mboundView0;

    public AccountBindingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountBindingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the Facebook layout is
        // slot 6, Google slot 8 and Line slot 7.
        super(bindingComponent, root, 0
            , (com.dorritor.ja.catalogue.view.accountBindingItemView.AccountBindingItemView) bindings[6]
            , (com.dorritor.ja.catalogue.view.accountBindingItemView.AccountBindingItemView) bindings[8]
            , (com.dorritor.ja.catalogue.view.accountBindingItemView.AccountBindingItemView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag in use, so any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag again.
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because no view value depends on binding
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
