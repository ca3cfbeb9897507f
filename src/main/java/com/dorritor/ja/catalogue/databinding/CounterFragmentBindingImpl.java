/*
 * Keeps the counter screen's text field and two buttons in step with a CounterViewModel and a
 * CounterFragment.ActionHandler. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose inputs changed. Text typed into the field flows back through
 * editTextTextandroidTextAttrChanged into viewModel.text, while viewModel.textValid enables both
 * buttons and picks the text color. Click listeners are kept objects that forward to whichever
 * handler was last bound.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.presentation.counter.CounterFragment;

public class CounterFragmentBindingImpl extends CounterFragmentBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates the four bound
     * views from the layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mActionHandlerOnMinusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActionHandlerOnPlusClickAndroidViewViewOnClickListener;
    /**
     * This is the reverse half of the two-way text binding: the text watcher installed in
     * executeBindings calls it, and it copies the field's current string into viewModel.text. If
     * the view model or its text field is null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener editTextTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextText);
            // viewModel
            com.dorritor.ja.catalogue.presentation.counter.CounterViewModel viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText1 = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText1) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a four-slot array from the inflated root, and the private constructor
     * unpacks it.
     */
    public CounterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CounterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches, slots 0 and 1 for
        // viewModel.text and viewModel.textValid. In the array, slot 0 is the root layout, slots 1
        // and 2 are the buttons and slot 3 is the text field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.dorritor.ja.catalogue.presentation.base.layout.ConstraintLayoutWithActionBar) bindings[0]
            );
        // The views' tags are cleared once they have been found, and setRootTag then stores this
        // binding on the root view.
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.editTextText.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and every mask tested in executeBindings includes it (0x14,
                // 0x1b, 0x19, 0x1a, 0x10). Assigning it therefore forces a full pass and makes any
                // other pending bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until an executeBindings pass has consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids for actionHandler and viewModel; any other id is
        // reported as not set so the caller can try elsewhere.
        if (com.dorritor.ja.catalogue.BR.actionHandler == variableId) {
            setActionHandler((com.dorritor.ja.catalogue.presentation.counter.CounterFragment.ActionHandler) variable);
        }
        else if (com.dorritor.ja.catalogue.BR.viewModel == variableId) {
            setViewModel((com.dorritor.ja.catalogue.presentation.counter.CounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable com.dorritor.ja.catalogue.presentation.counter.CounterFragment.ActionHandler ActionHandler) {
        // The field is written before the flag is set, so whichever pass consumes 0x4 reads the
        // new handler. 0x4 matches only mask 0x14, so only the click listeners are rebuilt.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorritor.ja.catalogue.presentation.counter.CounterViewModel ViewModel) {
        // 0x8 falls in masks 0x19 and 0x1a but not in 0x14. A new view model therefore re-reads
        // text and textValid and re-registers both observables, but leaves the click listeners
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // viewModel.text and 1 for viewModel.textValid. A true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only field id 0, the whole-value change, marks flag 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValid(androidx.databinding.ObservableBoolean ViewModelTextValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        int viewModelTextValidViewModelTextValidView0TextColor = 0;
        com.dorritor.ja.catalogue.presentation.counter.CounterFragment.ActionHandler actionHandler = mActionHandler;
        boolean viewModelTextValidGet = false;
        com.dorritor.ja.catalogue.presentation.counter.CounterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelTextValid = null;
        android.view.View.OnClickListener actionHandlerOnMinusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actionHandlerOnPlusClickAndroidViewViewOnClickListener = null;

        // Only a new handler or a full invalidate rebuilds the listeners. With a null handler both
        // listeners stay null, and the setOnClickListener calls below then clear any old listener.
        if ((dirtyFlags & 0x14L) != 0) {



                if (actionHandler != null) {
                    // read ActionHandler::onMinusClick
                    actionHandlerOnMinusClickAndroidViewViewOnClickListener = (((mActionHandlerOnMinusClickAndroidViewViewOnClickListener == null) ? (mActionHandlerOnMinusClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionHandlerOnMinusClickAndroidViewViewOnClickListener).setValue(actionHandler));
                    // read ActionHandler::onPlusClick
                    actionHandlerOnPlusClickAndroidViewViewOnClickListener = (((mActionHandlerOnPlusClickAndroidViewViewOnClickListener == null) ? (mActionHandlerOnPlusClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionHandlerOnPlusClickAndroidViewViewOnClickListener).setValue(actionHandler));
                }
        }
        // 0x1b is the union of the text mask 0x19 and the validity mask 0x1a. For example, a
        // textValid change alone sets 0x2, which passes 0x1a but not 0x19, so only the buttons and
        // the text color are touched.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                        // This runs even when viewModelText is null, so slot 0 always follows the
                        // current view model, and a replaced model's observable no longer marks
                        // this binding dirty.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textValid
                            viewModelTextValid = viewModel.getTextValid();
                        }
                        // As with slot 0, slot 1 is re-registered on every validity pass, so it
                        // tracks the textValid of the current view model.
                        updateRegistration(1, viewModelTextValid);


                        if (viewModelTextValid != null) {
                            // read viewModel.textValid.get()
                            viewModelTextValidGet = viewModelTextValid.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelTextValidGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.textValid.get() ? @android:color/black : @android:color/holo_red_dark
                        viewModelTextValidViewModelTextValidView0TextColor = viewModelTextValidGet ? (getColorFromResource(editTextText, android.R.color.black)) : (getColorFromResource(editTextText, android.R.color.holo_red_dark));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both buttons follow one rule: they are enabled only while textValid is true. With no
            // view model or no textValid, viewModelTextValidGet stays false, so both buttons are
            // disabled and the text turns holo_red_dark.
            this.button5.setEnabled(viewModelTextValidGet);
            this.button6.setEnabled(viewModelTextValidGet);
            this.editTextText.setTextColor(viewModelTextValidViewModelTextValidView0TextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The buttons are crossed relative to the listener classes: button5 gets the plus
            // listener and button6 gets the minus listener.
            this.button5.setOnClickListener(actionHandlerOnPlusClickAndroidViewViewOnClickListener);
            this.button6.setOnClickListener(actionHandlerOnMinusClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model or null text, viewModelTextGet stays null and is passed to
            // setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the all bit 0x10 installs the watcher, so it is attached once per invalidateAll
            // rather than on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextandroidTextAttrChanged);
        }
    }

    /**
     * Forwards a click to onMinusClick on the stored handler. setValue returns this, or null when
     * it is given null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CounterFragment.ActionHandler value;
        public OnClickListenerImpl setValue(CounterFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMinusClick(arg0);
        }
    }
    /**
     * Has the same shape as OnClickListenerImpl but forwards to onPlusClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CounterFragment.ActionHandler value;
        public OnClickListenerImpl1 setValue(CounterFragment.ActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlusClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.textValid
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.textValid ? @android:color/black : @android:color/holo_red_dark
        flag 6 (0x40L): viewModel.textValid ? @android:color/black : @android:color/holo_red_dark
    flag mapping end*/
}
