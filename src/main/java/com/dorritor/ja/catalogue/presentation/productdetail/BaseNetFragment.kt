package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.ViewModel
import com.dorritor.ja.catalogue.presentation.loginRegister.BaseFragment

/**
 * Base of a screen that loads its data through the view model type VM.
 */
abstract class BaseNetFragment<VM : ViewModel> : BaseFragment()
