/*
 * An empty ViewModel subclass with no fields or methods.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import androidx.lifecycle.ViewModel

class OrderUnfinishedViewModel : ViewModel() {

}
