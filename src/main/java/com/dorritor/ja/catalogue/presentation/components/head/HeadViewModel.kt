/*
 * An empty ViewModel for the head component; it holds no state.
 */
package com.dorritor.ja.catalogue.presentation.components.head

import androidx.lifecycle.ViewModel

class HeadViewModel : ViewModel() {
}
