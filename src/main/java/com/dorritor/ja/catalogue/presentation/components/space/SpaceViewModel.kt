/*
 * Empty view model with no state, obtained by SpaceFragment.
 */
package com.dorritor.ja.catalogue.presentation.components.space

import androidx.lifecycle.ViewModel

class SpaceViewModel : ViewModel() {

}
