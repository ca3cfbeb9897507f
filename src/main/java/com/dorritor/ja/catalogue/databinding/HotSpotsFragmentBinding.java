/*
 * Gives typed access to the hot spots fragment layout's ImageView and its two LinearLayouts, one
 * of them named for tabs. Instances come from inflating hot_spots_fragment through
 * inflateInternal, or from bind on a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default one to their deprecated partners, which do the work. A
 * subclass passes the found views to the protected constructor.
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
public abstract class HotSpotsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView hotImage;
    @NonNull
    public final android.widget.LinearLayout layoutForTab;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * After the base records the component, root and local field count, the three views are stored
     * once in final fields.
     */
    protected HotSpotsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView hotImage
        , android.widget.LinearLayout layoutForTab
        , android.widget.LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotImage = hotImage;
        this.layoutForTab = layoutForTab;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static HotSpotsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotSpotsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new tree to root. With false, root only supplies layout
        // parameters, and root may be null.
        return (HotSpotsFragmentBinding)ViewDataBinding.<HotSpotsFragmentBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.hot_spots_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotSpotsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotSpotsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent at all, so the caller must add the returned root view to a
        // hierarchy.
        return (HotSpotsFragmentBinding)ViewDataBinding.<HotSpotsFragmentBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.hot_spots_fragment, null, false, bindingComponent);
    }
    public static HotSpotsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotSpotsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Connects a binding to an existing view through the hot_spots_fragment layout id.
        return (HotSpotsFragmentBinding)bind(bindingComponent, view, com.dorritor.ja.catalogue.R.layout.hot_spots_fragment);
    }
}
