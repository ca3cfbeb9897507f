/*
 * Acts as a bind-linkage response callback that ignores the response and sends the host activity
 * to its top page.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.presentation.MainActivity

class BindLinkageTopNavigator(
    private val registerFragment: RegisterFragment
) : (BindLinkageResponse) -> Unit {

    override fun invoke(it: BindLinkageResponse) {
        // requireActivity throws if the fragment is detached; a host other than MainActivity is
        // skipped.
        val activity = registerFragment.requireActivity()
        (activity as? MainActivity)?.toTop()
    }
}
