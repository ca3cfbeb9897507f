/*
 * Event payload holding one mutable string, str, compared by value.
 */
package com.dorritor.ja.catalogue.presentation.manFragment.evententity

data class EventRefreshCart(var str: String)
