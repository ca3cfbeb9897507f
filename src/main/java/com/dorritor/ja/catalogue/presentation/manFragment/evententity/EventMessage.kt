/*
 * Event payload holding one mutable type string, compared by value.
 */
package com.dorritor.ja.catalogue.presentation.manFragment.evententity

data class EventMessage(var type: String)
