/*
 * When an address arrives, stores it in the shared CMSNavUtils.address first and then calls the
 * fragment's city with the personal-data result captured at construction.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse
import com.dorritor.ja.catalogue.utils.CMSNavUtils

class GetPersonalDataAddressCallback(private val fragment: PersonalDataFragment, private val result: PersonalDataResponse) : (AddressResponse) -> Unit {
    override fun invoke(it: AddressResponse) {
        CMSNavUtils.address = it
        fragment.city(result)
    }
}
