package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

/**
 * The add-to-cart result observer is ProductSelectFragmentShoppingCarObserver.
 */
typealias ShoppingCarObserver<T> = ProductSelectFragmentShoppingCarObserver<T>
