/*
 * Holds a single flag that outlives fragment recreation with this ViewModel.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandsProductGroup

import androidx.lifecycle.ViewModel

class ThousandsProductGroupViewModel : ViewModel() {
    var flag: Boolean = true
}
