/*
 * Declares a ViewModel subclass that holds no state and defines no members.
 */
package com.dorritor.ja.catalogue.presentation.onboarding

import androidx.lifecycle.ViewModel

class OnboardingViewModel : ViewModel() {

}
