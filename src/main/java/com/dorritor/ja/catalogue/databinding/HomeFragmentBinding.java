/*
 * Gives typed access to the home fragment layout's root ConstraintLayout, its MyRecyclerView list,
 * its ScrollbarIndicator and a to-top ImageView. Callers obtain an instance either by inflating
 * home_fragment or by binding a view already inflated from it. Overloads without a component
 * forward to the deprecated variants with DataBindingUtil's default component. A subclass supplies
 * the concrete views through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeLayout;
    @NonNull
    public final com.dorritor.ja.catalogue.view.MyRecyclerView homeRv;
    @NonNull
    public final com.dorritor.ja.catalogue.view.ScrollbarIndicator scrollbar;
    @NonNull
    public final android.widget.ImageView toTopBtn;
    /**
     * Stores the four views passed in by a subclass after the base records the root, component and
     * local field count. The fields are final, so the view references stay fixed for the binding's
     * life.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout homeLayout
        , com.dorritor.ja.catalogue.view.MyRecyclerView homeRv
        , com.dorritor.ja.catalogue.view.ScrollbarIndicator scrollbar
        , android.widget.ImageView toTopBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLayout = homeLayout;
        this.homeRv = homeRv;
        this.scrollbar = scrollbar;
        this.toTopBtn = toTopBtn;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the deprecated overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The home_fragment id selects the layout. attachToRoot decides whether the result is
        // added to root, and root may be null.
        return (HomeFragmentBinding)ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent: root is null and attachToRoot false, so the caller must add
        // the view to a hierarchy.
        return (HomeFragmentBinding)ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.home_fragment, null, false, bindingComponent);
    }
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view that is already inflated, tying the binding to it through the
        // home_fragment layout id.
        return (HomeFragmentBinding)bind(bindingComponent, view, com.dorritor.ja.catalogue.R.layout.home_fragment);
    }
}
