/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained with it are shared at
 * activity scope; requireActivity() throws if the fragment is not attached.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class LoginFragmentSpecialInlinedActivityViewModelsDefault1(
     private val `$this_activityViewModels`: Fragment,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    val viewModelStore = `$this_activityViewModels`.requireActivity().viewModelStore
    return viewModelStore
  }
}
