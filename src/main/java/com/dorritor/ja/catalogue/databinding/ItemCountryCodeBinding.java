/*
 * Gives typed access to a country code row: a TextView for the code, one for the name, and the
 * ConstraintLayout that holds them. Instances come from inflating item_country_code through
 * inflateInternal, or from bind on a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default, and a subclass supplies the concrete views through the protected
 * constructor.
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
public abstract class ItemCountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView countryCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countryCodeLayout;
    @NonNull
    public final android.widget.TextView countryName;
    /**
     * The three views are fixed once set here. Their parameter order must match the order in which
     * a subclass passes them.
     */
    protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countryCode
        , androidx.constraintlayout.widget.ConstraintLayout countryCodeLayout
        , android.widget.TextView countryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCode = countryCode;
        this.countryCodeLayout = countryCodeLayout;
        this.countryName = countryName;
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root. With false, root only supplies layout
        // parameters, which suits list adapters that add rows themselves.
        return (ItemCountryCodeBinding)ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.item_country_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates standalone, with root null and attachToRoot false.
        return (ItemCountryCodeBinding)ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, com.dorritor.ja.catalogue.R.layout.item_country_code, null, false, bindingComponent);
    }
    public static ItemCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view through the item_country_code layout id, so no new inflation
        // takes place.
        return (ItemCountryCodeBinding)bind(bindingComponent, view, com.dorritor.ja.catalogue.R.layout.item_country_code);
    }
}
