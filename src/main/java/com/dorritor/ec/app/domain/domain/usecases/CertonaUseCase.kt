/*
 * Exposes Certona tracking submits, daily rank lookups, SPU product lists and recommendation
 * queries as suspend calls for the domain layer, each making exactly one call on the injected
 * repository. The constructor takes no arguments and the repository arrives later by field
 * injection, so the injector must fill it before any method runs. The class holds no other state,
 * so calls may come in any order or at the same time.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaDailyRankTitleResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.RecoPFResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.repositories.CertonaMethodRepository
import javax.inject.Inject

/**
 * Thin pass-through to the repository: every method forwards its arguments, a null String as ""
 * and a null list as an empty list, and returns the repository's DataResult as is. No argument is
 * checked or retried here.
 */
class CertonaUseCase @Inject constructor() {

    /**
     * Field injection with lateinit: reading this before the injector sets it throws
     * UninitializedPropertyAccessException, so a use case built by hand with the constructor fails
     * on its first call.
     */
    @Inject
    lateinit var certonaMethodRepository: CertonaMethodRepository

    suspend fun submitCertona(trackingid: String?, pageUrl: String?): DataResult<String> = certonaMethodRepository.submitCertona(trackingid.orEmpty(), pageUrl.orEmpty())

    suspend fun submitCertonaForCart(trackingid: String?, event: String?, itemid: String?): DataResult<String> = certonaMethodRepository.submitCertonaForCart(trackingid.orEmpty(), event.orEmpty(), itemid.orEmpty())

    /**
     * Takes no arguments and forwards to getCertonaDailyRankJson, despite the different name.
     */
    suspend fun getCertonaDailyRankList(): DataResult<CertonaDailyRankTitleResponse> = certonaMethodRepository.getCertonaDailyRankJson()

    suspend fun getCertonaDailyRankHotSpotJson(path: String?): DataResult<CommonSectionDataBinResponse> = certonaMethodRepository.getCertonaDailyRankHotSpotJson(path.orEmpty())

    /**
     * A null list becomes a fresh empty list; a non-null list is passed as the same reference, so
     * the repository sees the caller's list.
     */
    suspend fun getSpuList(params: ArrayList<String>?): DataResult<NewCertonaProductListResponse> = certonaMethodRepository.getSpuList(params ?: arrayListOf())

    /**
     * Same null handling as getSpuList, but it forwards to the NoLimit repository method.
     */
    suspend fun getSpuListNoLimit(params: ArrayList<String>?): DataResult<NewCertonaProductListResponse> = certonaMethodRepository.getSpuListNoLimit(params ?: arrayListOf())

    suspend fun getRecoPF(
        schema: String?, productId: String?,
        productGenders: String?
    ): DataResult<RecoPFResponse> =
        certonaMethodRepository.getRecoPF(schema.orEmpty(), productId.orEmpty(), productGenders.orEmpty())

    /**
     * Same as getRecoPF without a productId.
     */
    suspend fun getRecoPFRank(
        schema: String?,
        productGenders: String?
    ): DataResult<RecoPFResponse> =
        certonaMethodRepository.getRecoPFRank(schema.orEmpty(), productGenders.orEmpty())

    /**
     * Forwards to getCertonaIdForL2, keeping the argument order trackingid, url, scheme, gender,
     * output.
     */
    suspend fun getCertonaForL2(
        trackingid: String?,
        url: String?,
        scheme: String?,
        gender: String?,
        output: String?
    ): DataResult<CertonaItemResponse> = certonaMethodRepository.getCertonaIdForL2(trackingid.orEmpty(), url.orEmpty(), scheme.orEmpty(), gender.orEmpty(), output.orEmpty())

    /**
     * Adds event and itemid between scheme and output.
     */
    suspend fun getCertonaforPro(
        trackingid: String?,
        url: String?,
        scheme: String?,
        event: String?,
        itemid: String?,
        output: String?
    ): DataResult<CertonaItemResponse> = certonaMethodRepository.getCertonaIdforPro(trackingid.orEmpty(), url.orEmpty(), scheme.orEmpty(), event.orEmpty(), itemid.orEmpty(), output.orEmpty())

    suspend fun getCertonaIdforSearch(
        trackingid: String?,
        url: String?,
        scheme: String?,
        output: String?
    ): DataResult<CertonaItemResponse> = certonaMethodRepository.getCertonaIdforSearch(trackingid.orEmpty(), url.orEmpty(), scheme.orEmpty(), output.orEmpty())

    /**
     * The only call here that forwards a categoryid; it goes to getCertonaId.
     */
    suspend fun getCertona(
        trackingid: String?,
        url: String?,
        scheme: String?,
        gender: String?,
        categoryid: String?,
        output: String?
    ): DataResult<CertonaItemResponse> = certonaMethodRepository.getCertonaId(trackingid.orEmpty(), url.orEmpty(), scheme.orEmpty(), gender.orEmpty(), categoryid.orEmpty(), output.orEmpty())
}
