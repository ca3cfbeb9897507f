/*
 * Empty view model with no fields or methods of its own.
 */
package com.dorritor.ja.catalogue.presentation.coupon

import androidx.lifecycle.ViewModel

class CoupnDetailViewModel : ViewModel()
