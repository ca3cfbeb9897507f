/*
 * A zero-argument function that, on each invoke(), asks the captured activity for its default
 * ViewModelProvider.Factory and returns it after a Kotlin non-null check.
 */
package com.dorritor.ja.catalogue.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default ViewModel factory.
public final class MainActivity$special$$inlined$viewModels$default$7 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * The activity is captured at construction, and invoke() reads the factory from it on every
     * call instead of caching it.
     */
    final ComponentActivity $this_viewModels;

    public MainActivity$special$$inlined$viewModels$default$7(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the getter returns null, so callers never receive a null
        // factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
