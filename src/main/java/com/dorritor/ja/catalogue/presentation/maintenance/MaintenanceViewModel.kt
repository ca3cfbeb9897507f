/*
 * Declares a ViewModel subclass that holds no state and defines no methods.
 */
package com.dorritor.ja.catalogue.presentation.maintenance

import androidx.lifecycle.ViewModel

class MaintenanceViewModel : ViewModel() {
}
