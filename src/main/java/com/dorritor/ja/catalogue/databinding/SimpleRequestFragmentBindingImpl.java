/*
 * Concrete binding for the simple request layout that turns the action handler into the button's
 * click listener. setActionHandler stores the handler, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the flags under a lock, and when the handler bit or the
 * full-rebind bit is set it attaches a cached OnClickListenerImpl that forwards clicks to the
 * handler. setViewModel only stores the reference.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.presentation.base.layout.ConstraintLayoutWithActionBar;
import com.dorritor.ja.catalogue.presentation.simplerequest.SimpleRequestFragment;
import com.dorritor.ja.catalogue.presentation.simplerequest.SimpleRequestViewModel;

public class SimpleRequestFragmentBindingImpl extends SimpleRequestFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reused across rebinds: only its target handler is replaced, so a new handler does not create
     * a new listener.
     */
    private OnClickListenerImpl mActionHandlerOnRequestClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed action handler and 0x4 a full rebind; no bit is ever set for the
     * view model.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SimpleRequestFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SimpleRequestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ConstraintLayoutWithActionBar) bindings[0]
        );
        this.button7.setTag(null);
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in the 0x5 mask of executeBindings, so the listener is applied on
            // the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.actionHandler and BR.viewModel are the generated ids of the two variables. Any other
        // id returns false.
        if (com.dorritor.ja.catalogue.BR.actionHandler == variableId) {
            setActionHandler((SimpleRequestFragment.ActionHandler) variable);
        } else if (com.dorritor.ja.catalogue.BR.viewModel == variableId) {
            setViewModel((SimpleRequestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable SimpleRequestFragment.ActionHandler actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            // OR rather than assignment, so a full rebind that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SimpleRequestViewModel viewModel) {
        // No dirty bit or rebind follows, and executeBindings never reads mViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked block means a setter that runs during the rest of
            // the pass sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleRequestFragment.ActionHandler actionHandler = mActionHandler;
        OnClickListenerImpl actionHandlerOnRequestClickAndroidViewViewOnClickListener = null;

        // the click listener is rebound when the action handler changed or on a full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // A null handler leaves the local listener null, so the button's listener is cleared
            // below.
            if (actionHandler != null) {
                if (this.mActionHandlerOnRequestClickAndroidViewViewOnClickListener == null) {
                    this.mActionHandlerOnRequestClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actionHandlerOnRequestClickAndroidViewViewOnClickListener = this.mActionHandlerOnRequestClickAndroidViewViewOnClickListener.setValue(actionHandler);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.button7.setOnClickListener(actionHandlerOnRequestClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SimpleRequestFragment.ActionHandler value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(SimpleRequestFragment.ActionHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // In this binding, setValue is only called with a non-null handler before the listener
            // is attached.
            this.value.onRequestClick(view);
        }
    }
}
