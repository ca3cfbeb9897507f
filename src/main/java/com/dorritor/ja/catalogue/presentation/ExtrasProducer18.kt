/*
 * Produces CreationExtras for creating a ViewModel bound to the given activity.
 */
package com.dorritor.ja.catalogue.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer18(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
// When the producer is null, the activity's default extras are returned.
return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
