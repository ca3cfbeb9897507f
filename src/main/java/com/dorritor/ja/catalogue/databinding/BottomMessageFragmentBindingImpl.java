/*
 * Connects the message tab's FragmentContainerView to a navigation graph id that the view model
 * holds in LiveData. Both setViewModel and LiveData changes set a dirty bit and request a rebind.
 * executeBindings then clears the bits, reads the LiveData from the current model, registers it as
 * observed field 0, and hands its value to MessageBindingAdapter.bindNavGraph. Setting a new model
 * swaps which LiveData is observed, so later updates follow the latest model.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel;
import com.dorritor.ja.catalogue.presentation.navigation.message.MessageBindingAdapter;

public class BottomMessageFragmentBindingImpl extends BottomMessageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, only views carrying binding tags are located: the root goes in slot 0
        // and the container in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, index 0, is reserved for the graph id LiveData.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find the container, now that the container is held in
        // navigateMessage.
        this.navigateMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit in the flag map below; any of the three bits
                // triggers the full pass in executeBindings.
                mDirtyFlags = 0x4L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model; any other id is reported as not set so the caller can
        // try elsewhere.
        if (com.dorritor.ja.catalogue.BR.viewModel == variableId) {
            setViewModel((com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed, so executeBindings will read the graph id LiveData from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field: the LiveData registered in executeBindings.
                return onChangeViewModelMessageNavGraphResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageNavGraphResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageNavGraphResId, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Setting 0x1L and returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessageNavGraphResId = null;
        java.lang.Integer viewModelMessageNavGraphResIdGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageNavGraphResId
                    viewModelMessageNavGraphResId = viewModel.getMessageNavGraphResId();
                }
                // Passing null when there is no model unregisters any LiveData observed before, so
                // the old model's updates stop reaching this binding.
                updateLiveDataRegistration(0, viewModelMessageNavGraphResId);


                if (viewModelMessageNavGraphResId != null) {
                    // read viewModel.messageNavGraphResId.getValue()
                    viewModelMessageNavGraphResIdGetValue = viewModelMessageNavGraphResId.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every pass, even with a null value when the model or its LiveData is
            // missing. For example, after setViewModel(vm) only 0x2L is set; 0x2L & 0x7L is
            // nonzero, so the container receives vm's current graph id.
            com.dorritor.ja.catalogue.presentation.navigation.message.MessageBindingAdapter.bindNavGraph(this.navigateMessage, viewModelMessageNavGraphResIdGetValue);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.messageNavGraphResId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
