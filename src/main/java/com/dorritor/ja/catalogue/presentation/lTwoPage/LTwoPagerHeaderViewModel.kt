/*
 * Declares a ViewModel with no state or methods for this header.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import androidx.lifecycle.ViewModel

class LTwoPagerHeaderViewModel : ViewModel() {
}
