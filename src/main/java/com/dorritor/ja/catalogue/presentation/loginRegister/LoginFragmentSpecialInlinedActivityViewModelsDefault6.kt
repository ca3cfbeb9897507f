/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, so view models are built as
 * the activity would build them; requireActivity() throws if the fragment is not attached.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class LoginFragmentSpecialInlinedActivityViewModelsDefault6(
     private val `$this_activityViewModels`: Fragment,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val factory = `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory
    return factory
  }
}
