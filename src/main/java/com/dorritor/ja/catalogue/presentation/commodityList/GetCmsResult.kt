/*
 * Fetches the CMS common section at componentsPath in the app's current language and returns the
 * raw result; getDataWithCategory runs it alongside a search.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.utils.LanguageUtil

suspend fun ScreenViewModel.getCmsResult(componentsPath: String): DataResult<CommonSectionDataBinResponse> =
    cmsConfigRequestUseCase.getCommonSection(
        componentsPath,
        LanguageUtil.getLanguage()
    )
