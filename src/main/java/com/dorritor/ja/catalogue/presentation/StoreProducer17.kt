/*
 * Supplies the activity's ViewModelStore on every call, holding ViewModels scoped to that
 * activity.
 */
package com.dorritor.ja.catalogue.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer17(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
