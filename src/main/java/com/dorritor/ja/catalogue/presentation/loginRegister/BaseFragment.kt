package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Common base of the login/register screens; with a layout id the fragment inflates it itself.
 */
open class BaseFragment : Fragment {
    constructor() : super()
    /**
     * With a layout id, Fragment inflates that layout in its default onCreateView.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
