/*
 * Event payload holding one mutable state string, compared by value.
 */
package com.dorritor.ja.catalogue.presentation.manFragment.evententity

data class EventLoginToL4(var state: String)
