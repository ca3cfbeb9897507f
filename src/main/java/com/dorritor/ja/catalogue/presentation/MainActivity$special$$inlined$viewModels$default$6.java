/*
 * A zero-argument function that picks the CreationExtras used to build a ViewModel. It prefers the
 * result of an optional producer function and otherwise falls back to the captured activity's
 * default extras. The producer runs on every invoke(), so it is evaluated again each time extras
 * are requested.
 */
package com.dorritor.ja.catalogue.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Uses the given extras producer if it yields a value, otherwise the activity's default creation extras.
public final class MainActivity$special$$inlined$viewModels$default$6 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * May be null. A null producer and a producer that returns null both lead to the activity's
     * default extras.
     */
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public MainActivity$special$$inlined$viewModels$default$6(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = activity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function = this.$extrasProducer;
        if (function != null) {
            // The producer's result is cast to CreationExtras, and only a non-null result skips
            // the fallback.
            CreationExtras extras = (CreationExtras) function.invoke();
            if (extras != null) {
                return extras;
            }
        }
        CreationExtras defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        // Throws NullPointerException if the activity reports null default extras, so invoke()
        // never returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
