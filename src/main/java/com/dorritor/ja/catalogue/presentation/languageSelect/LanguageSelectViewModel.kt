/*
 * Receives a LanguageSelectUseCase through constructor injection and keeps it in a private field
 * of this ViewModel.
 */
package com.dorritor.ja.catalogue.presentation.languageSelect

import androidx.lifecycle.ViewModel
import com.dorritor.ec.app.domain.domain.usecases.LanguageSelectUseCase
import javax.inject.Inject

class LanguageSelectViewModel @Inject constructor(
    private val languageSelectUseCase: LanguageSelectUseCase
) : ViewModel() {

}
