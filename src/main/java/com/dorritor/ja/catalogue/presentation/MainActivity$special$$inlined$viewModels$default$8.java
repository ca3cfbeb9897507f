/*
 * A zero-argument function that, on each invoke(), returns the captured activity's ViewModelStore
 * after a Kotlin non-null check.
 */
package com.dorritor.ja.catalogue.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's ViewModelStore.
public final class MainActivity$special$$inlined$viewModels$default$8 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * The activity is captured at construction, and invoke() reads its store on every call instead
     * of holding a copy.
     */
    final ComponentActivity $this_viewModels;

    public MainActivity$special$$inlined$viewModels$default$8(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        // Throws NullPointerException if the getter returns null, so the returned store is never
        // null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
