/*
 * A shared () -> Unit that does nothing, for callers that must pass a callback.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

 object NoOpAction : () -> Unit {
    override fun invoke() {}
}
