/*
 * Holds no state or behaviour for the message box screen.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.messageBox

import androidx.lifecycle.ViewModel

class BottomMessageBoxViewModel : ViewModel() {
}
