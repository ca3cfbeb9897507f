/*
 * Gives typed access to the main home screen's views: a MyConstraintLayout root, a TabLayout and
 * ViewPager2 pair, a wrapper FrameLayout, a spacer, a ShadowLayout around the tabs, and a ticker
 * row with text and a close image. It also carries a bindable HomeMainViewModel slot; subclasses
 * must define setViewModel, while getViewModel is shared. Instances come from the inflate
 * overloads, which end in inflateInternal with home_main_fragment, or from bind on an existing
 * view. Overloads without a component use DataBindingUtil's default one.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel;

@SuppressWarnings("unchecked")
public abstract class HomeMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.dorritor.ja.catalogue.view.MyConstraintLayout homeLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout homeTab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 homeVp;
    @NonNull
    public final android.widget.FrameLayout homeWrap;
    @NonNull
    public final View space;
    @NonNull
    public final com.dorritor.ja.catalogue.view.shadow.ShadowLayout tabShadow;
    @NonNull
    public final android.widget.ImageView tickerCloseImg;
    @NonNull
    public final android.widget.RelativeLayout tickerLayout;
    @NonNull
    public final android.widget.TextView tickerTv;
    @Bindable
    protected HomeMainViewModel mViewModel;
    /**
     * The nine views arrive already cast by a subclass. They are stored in declaration order after
     * the base records the root and the local field count.
     */
    protected HomeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorritor.ja.catalogue.view.MyConstraintLayout homeLayout
        , com.google.android.material.tabs.TabLayout homeTab
        , androidx.viewpager2.widget.ViewPager2 homeVp
        , android.widget.FrameLayout homeWrap
        , View space
        , com.dorritor.ja.catalogue.view.shadow.ShadowLayout tabShadow
        , android.widget.ImageView tickerCloseImg
        , android.widget.RelativeLayout tickerLayout
        , android.widget.TextView tickerTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLayout = homeLayout;
        this.homeTab = homeTab;
        this.homeVp = homeVp;
        this.homeWrap = homeWrap;
        this.space = space;
        this.tabShadow = tabShadow;
        this.tickerCloseImg = tickerCloseImg;
        this.tickerLayout = tickerLayout;
        this.tickerTv = tickerTv;
    }

    /**
     * Left abstract so each concrete binding decides how storing a new model affects its dirty
     * state.
     */
    public abstract void setViewModel(@Nullable HomeMainViewModel viewModel);

    @Nullable
    public HomeMainViewModel getViewModel() {
        // Returns null until setViewModel has been called with a model.
        return mViewModel;
    }

    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // parameters, and a null root is allowed.
        return (HomeMainFragmentBinding)ViewDataBinding.<HomeMainFragmentBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.home_main_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null root and attachToRoot false, leaving the caller to place
        // the view.
        return (HomeMainFragmentBinding)ViewDataBinding.<HomeMainFragmentBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.home_main_fragment, null, false, bindingComponent);
    }
    public static HomeMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeMainFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Ties a binding to a view that was already inflated from home_main_fragment.
        return (HomeMainFragmentBinding)bind(bindingComponent, view, com.dorritor.ja.catalogue.R.layout.home_main_fragment);
    }
}
