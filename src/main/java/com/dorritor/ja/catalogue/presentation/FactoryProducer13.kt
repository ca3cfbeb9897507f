/*
 * Returns the activity's default ViewModelProvider.Factory each time, for building ViewModels tied
 * to that activity.
 */
package com.dorritor.ja.catalogue.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProducer13(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
