/*
 * An empty ViewModel for the hot spots component, with no state.
 */
package com.dorritor.ja.catalogue.presentation.components.hotSpots

import androidx.lifecycle.ViewModel

class HotSpotsViewModel : ViewModel() {

}
