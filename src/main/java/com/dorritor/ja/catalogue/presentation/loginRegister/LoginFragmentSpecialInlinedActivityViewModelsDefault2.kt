/*
 * Produces CreationExtras for an activity-scoped view model, preferring an optional caller-given
 * producer over the activity's defaults.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class LoginFragmentSpecialInlinedActivityViewModelsDefault2(
     private val `$extrasProducer`: Function0<CreationExtras?>?,
     private val `$this_activityViewModels`: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    val creationExtras = `$extrasProducer`
    // The activity defaults are used both when no producer is given and when it returns null;
    // requireActivity() throws if detached.
    if (creationExtras != null) {
      val extras = creationExtras()
      if (extras != null) {
        return extras
      }
    }
    val extras = `$this_activityViewModels`.requireActivity().defaultViewModelCreationExtras
    return extras
  }
}
