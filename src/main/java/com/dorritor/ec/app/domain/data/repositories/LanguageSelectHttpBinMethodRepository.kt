/*
 * Implements LanguageSelectRepository on the base remote repository; it adds no methods of its own
 * and only holds a lazily created service.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.repositories.LanguageSelectRepository
import javax.inject.Inject

class LanguageSelectHttpBinMethodRepository @Inject constructor()
    : BaseRemoteRepository(), LanguageSelectRepository {

    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }
}
