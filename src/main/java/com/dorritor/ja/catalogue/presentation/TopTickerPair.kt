/*
 * A generic pair whose fields both stay mutable, with value-based equals, hashCode and copy.
 */
package com.dorritor.ja.catalogue.presentation

data class TopTickerPair<T,U> (
    var first : T,
    var canShow : U
)
