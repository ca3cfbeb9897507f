/*
 * Holds no state or logic; the product list fragment binds it to its layout.
 */
package com.dorritor.ja.catalogue.presentation.productlist

import androidx.lifecycle.ViewModel

class ProductlistViewModel : ViewModel() {

}
