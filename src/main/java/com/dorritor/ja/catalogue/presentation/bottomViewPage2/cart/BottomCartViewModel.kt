/*
 * Empty ViewModel for the cart tab, holding no state.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.cart

import androidx.lifecycle.ViewModel

class BottomCartViewModel : ViewModel()
