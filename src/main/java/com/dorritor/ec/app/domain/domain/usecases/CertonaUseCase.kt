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
 * Thin pass-through to the repository: every method forwards its arguments unchanged, nulls
 * included, and returns the repository's DataResult as is. No argument is checked, defaulted or
 * retried here.
 */
class CertonaUseCase @Inject constructor() {

    /**
     * This is field injection, so the injector fills it in after the empty constructor runs. Any
     * call made before that throws UninitializedPropertyAccessException. An instance built by hand
     * with the constructor alone has no repository.
     */
    @Inject
    lateinit var certonaMethodRepository: CertonaMethodRepository

    suspend fun submitCertona(trackingid: String?, pageUrl: String?): DataResult<String> = certonaMethodRepository.submitCertona(trackingid, pageUrl)

    suspend fun submitCertonaForCart(trackingid: String?, event: String?, itemid: String?): DataResult<String> = certonaMethodRepository.submitCertonaForCart(trackingid, event, itemid)

    /**
     * The use case name differs from the repository method it calls, getCertonaDailyRankJson, so
     * search for both when renaming.
     */
    suspend fun getCertonaDailyRankList(): DataResult<CertonaDailyRankTitleResponse> = certonaMethodRepository.getCertonaDailyRankJson()

    suspend fun getCertonaDailyRankHotSpotJson(path: String?): DataResult<CommonSectionDataBinResponse> = certonaMethodRepository.getCertonaDailyRankHotSpotJson(path)

    /**
     * Same parameters as getSpuListNoLimit. The two differ only in which repository method they
     * reach.
     */
    suspend fun getSpuList(params: ArrayList<String>?): DataResult<NewCertonaProductListResponse> = certonaMethodRepository.getSpuList(params)

    suspend fun getSpuListNoLimit(params: ArrayList<String>?): DataResult<NewCertonaProductListResponse> = certonaMethodRepository.getSpuListNoLimit(params)

    suspend fun getRecoPF(
        schema: String?, productId: String?,
        productGenders: String?
    ): DataResult<RecoPFResponse> =
        certonaMethodRepository.getRecoPF(schema, productId, productGenders)

    suspend fun getRecoPFRank(
        schema: String?,
        productGenders: String?
    ): DataResult<RecoPFResponse> =
        certonaMethodRepository.getRecoPFRank(schema, productGenders)

    /**
     * Delegates to getCertonaIdForL2. Argument order must match the repository's, because all five
     * are nullable Strings and a swap would still compile.
     */
    suspend fun getCertonaForL2(
        trackingid: String?,
        url: String?,
        scheme: String?,
        gender: String?,
        output: String?
    ): DataResult<CertonaItemResponse> = certonaMethodRepository.getCertonaIdForL2(trackingid, url, scheme, gender, output)

    suspend fun getCertonaforPro(
        trackingid: String?,
        url: String?,
        scheme: String?,
        event: String?,
        itemid: String?,
        output: String?
    ): DataResult<CertonaItemResponse> = certonaMethodRepository.getCertonaIdforPro(trackingid, url, scheme, event, itemid, output)

    suspend fun getCertonaIdforSearch(
        trackingid: String?,
        url: String?,
        scheme: String?,
        output: String?
    ): DataResult<CertonaItemResponse> = certonaMethodRepository.getCertonaIdforSearch(trackingid, url, scheme, output)

    suspend fun getCertona(
        trackingid: String?,
        url: String?,
        scheme: String?,
        gender: String?,
        categoryid: String?,
        output: String?
    ): DataResult<CertonaItemResponse> = certonaMethodRepository.getCertonaId(trackingid, url, scheme, gender, categoryid, output)
}
