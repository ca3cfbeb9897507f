package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreStockLevelEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.AddressEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import com.dorritor.ec.app.domain.data.repositories.StorePickupHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpKeyWordsResponse
import com.dorritor.ec.app.domain.domain.entities.storeInquiry.HttpStoreInquiryResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import javax.inject.Inject

/**
 * class user case for get data from StorePickupHttpBinMethodRepository
 */
class StorePickupUseCase @Inject constructor() {
    /**
     * Field-injected rather than constructor-injected, so every method here throws
     * UninitializedPropertyAccessException if the instance is used before injection completes.
     */
    @Inject
    lateinit var storePickupHttpBinMethodRepository: StorePickupHttpBinMethodRepository

    /**
     * Function to get getStoreListDataL3 data
     * @param params Map<String, Any>
     * @return DataResult<HttpStorePickupBinResponse> data from StorePickupHttpBinMethodRepository
     */
    suspend fun getStoreListDataL3(params: Map<String, Any>): DataResult<HttpStorePickupBinResponse> {
        return storePickupHttpBinMethodRepository.getStoreListDataL3(params)
    }

    /**
     * Function to get getStoreListData data
     * @param params Map<String, Any>
     * @return DataResult<HttpStorePickupBinResponse> data from StorePickupHttpBinMethodRepository
     */
    suspend fun getStoreListData(params: Map<String, Any>): DataResult<HttpStorePickupBinResponse> {
        // Shares the HttpStorePickupBinResponse type with getStoreListDataL3, but each forwards to
        // its own repository method.
        return storePickupHttpBinMethodRepository.getStoreListData(params)
    }

    /**
     * function to get city entity from repository
     * @param params Map<String, Any>
     * @return DataResult<CityEntity> data from StorePickupHttpBinMethodRepository
     */
    suspend fun getCity(params: Map<String, Any>): DataResult<CityEntity> {
        return storePickupHttpBinMethodRepository.getCity(params)
    }

    /**
     * function to get address entity from repository
     * @param params Map<String, Any>
     * @return DataResult<AddressEntity> data from StorePickupHttpBinMethodRepository
     */
    suspend fun getAddress(params: Map<String, Any>): DataResult<AddressEntity> {
        return storePickupHttpBinMethodRepository.getAddress(params)
    }

    /**
     * function to get getStoreInquiry from repository
     * @param map Map<String, String>
     * @return DataResult<HttpStoreInquiryResponse> data from StorePickupHttpBinMethodRepository
     */
    suspend fun getStoreInquiry(map: Map<String, String>): DataResult<HttpStoreInquiryResponse> {
        // The repository method is spelled getStoreInqury, which differs from this method's name;
        // a rename on either side must keep the call matching.
        return storePickupHttpBinMethodRepository.getStoreInqury(map)
    }

    /**
     * function to get search keywords from repository
     * @param map Map<String, String>
     * @return DataResult<HttpKeyWordsResponse>, data from StorePickupHttpBinMethodRepository
     */
    suspend fun getKeyWords(map: Map<String, String>): DataResult<HttpKeyWordsResponse> {
        return storePickupHttpBinMethodRepository.getKeyWords(map)
    }

    /**
     * Function to get store stock level data from repository
     * @return DataResult<StoreStockLevelEntity> data from StorePickupHttpBinMethodRepository
     */
    suspend fun getStoreStockLevel(): DataResult<StoreStockLevelEntity> {
        return storePickupHttpBinMethodRepository.getStoreStockLevel()

    }
}
