/*
 * Holds no state or logic for the store pickup detail screen yet.
 */
package com.dorritor.ja.catalogue.presentation.storePickup.detail

import androidx.lifecycle.ViewModel

class StorePickupDetailViewModel : ViewModel()
