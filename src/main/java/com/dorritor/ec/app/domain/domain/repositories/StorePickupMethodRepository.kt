/*
 * Defines the suspending lookups that store pickup and store inquiry flows rely on, from choosing
 * a city and address down to store lists, stock levels and keyword searches. Every call returns a
 * DataResult, so callers check success or failure through one wrapper. Some results are
 * data-mapping entities and others are domain responses.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreStockLevelEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.AddressEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpKeyWordsResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse

interface StorePickupMethodRepository {
    suspend fun getCity(params: Map<String, Any?>): DataResult<CityEntity>

    suspend fun getAddress(params: Map<String, Any?>): DataResult<AddressEntity>

    suspend fun getStoreListData(params: Map<String, Any?>): DataResult<HttpStorePickupBinResponse>

    /**
     * Returns the same response type as getStoreListData, so callers can handle both results with
     * the same code.
     */
    suspend fun getStoreListDataL3(params: Map<String, Any?>): DataResult<HttpStorePickupBinResponse>

    /**
     * Takes no parameters, unlike every other lookup here.
     */
    suspend fun getStoreStockLevel(): DataResult<StoreStockLevelEntity>

    /**
     * Takes a Map<String, String>, so null or non-string values cannot be passed, unlike the Any?
     * maps used above.
     */
    suspend fun getStoreInqury(map: Map<String, String>): DataResult<HttpStoreInquiryResponse>

    suspend fun getKeyWords(map: Map<String, String>): DataResult<HttpKeyWordsResponse>
}
