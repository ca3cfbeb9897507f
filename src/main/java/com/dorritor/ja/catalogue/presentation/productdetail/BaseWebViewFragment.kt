package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ja.catalogue.presentation.loginRegister.BaseFragment

/**
 * Base of a screen that shows web content.
 */
abstract class BaseWebViewFragment : BaseFragment()
