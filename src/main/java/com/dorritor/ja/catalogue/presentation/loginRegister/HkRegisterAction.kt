/*
 * Wraps RegisterFragment.hkRegister as a () -> Unit callback.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

 class HkRegisterAction(
    private val fragment: RegisterFragment
) : () -> Unit {
    override fun invoke() { fragment.hkRegister() }
}
