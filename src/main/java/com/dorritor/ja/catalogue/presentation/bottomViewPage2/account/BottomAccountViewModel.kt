/*
 * Starts each account page submission to CertonaUseCase on viewModelScope, so the caller does not
 * wait for it and the job is cancelled when the view model is cleared.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class BottomAccountViewModel @Inject constructor(
    private val certonaUseCase: CertonaUseCase
) :
    ViewModel() {
    fun submitAccount(trackingid: String, pageUrl: String) {
        viewModelScope.launch { certonaUseCase.submitCertona(trackingid, pageUrl) }
    }
}
