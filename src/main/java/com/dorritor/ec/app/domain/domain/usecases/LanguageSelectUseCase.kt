/*
 * Holds only an injected LanguageSelectRepository and declares no methods, so it makes no calls of
 * its own.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.domain.repositories.LanguageSelectRepository
import javax.inject.Inject

/**
 * 切换接口设置语言相关逻辑
 * */
class LanguageSelectUseCase @Inject constructor() {
    @Inject
    lateinit var languageSelectRepository:LanguageSelectRepository
}
