/*
 * A shared no-op callback; calling it does nothing.
 */
package com.dorritor.ja.catalogue.presentation

object OnThisDestroyListener : () -> Unit {
    override fun invoke() {
    }
}
