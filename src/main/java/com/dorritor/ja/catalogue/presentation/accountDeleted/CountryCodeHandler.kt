/*
 * Stores each country-code response in the shared CMSNavUtils.countryCode, replacing any earlier
 * one.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ja.catalogue.utils.CMSNavUtils

object CountryCodeHandler : (CountryCodeResponse) -> Unit {
    override fun invoke(it: CountryCodeResponse) {
        CMSNavUtils.countryCode = it
    }
}
