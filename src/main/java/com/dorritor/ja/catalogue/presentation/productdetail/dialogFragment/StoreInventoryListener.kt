package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

/**
 * The store-stock button's click listener is ProductSelectFragmentStoreInventoryListener.
 */
typealias StoreInventoryListener = ProductSelectFragmentStoreInventoryListener
