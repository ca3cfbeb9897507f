/*
 * Gives three possible link outcomes: a category code, a product code, or the unmatched URL.
 */
package com.dorritor.ja.catalogue.presentation

/**
 * Sealed, so an exhaustive when over these three cases needs no else branch.
 */
sealed class AppLinkResult {
    data class L3Category(val categoryCode: String) : AppLinkResult()
    data class L4Product(val productCode: String) : AppLinkResult()
    data class Unknown(val url: String) : AppLinkResult()
}
