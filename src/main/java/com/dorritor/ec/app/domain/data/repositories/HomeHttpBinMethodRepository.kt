/*
 * Fetches home-page CMS sections, promotion, popup and address data over HTTP and wraps each
 * outcome in a DataResult. Each public method switches to Dispatchers.IO and calls one of two
 * lazily built services. Most methods share the same mapping: a successful response with a body
 * becomes data, and a successful response with a null body becomes a failure with code 0. An
 * unsuccessful response becomes a failure carrying the HTTP code and the error body text, and a
 * thrown exception becomes a failure wrapping it. Private helpers turn section maps into Section
 * lists, and the JSON path also derives each section's id from its map key.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ec.app.domain.data.datamapping.cmsPage.CmsPageDTO
import com.dorritor.ec.app.domain.data.datamapping.home.HomeSectionDTO
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.repositories.HomeMethodRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * HomeMethodRepositoryクラス
 */
class HomeHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(),
    HomeMethodRepository {

    /**
     * Built on first use from the same service interface as httpService. Every method except
     * getHomeData goes through this instance.
     */
    private val jsonServiceForOneCode by lazy {
        createJsonServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }
    private val httpService by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Reads the CMS page through the plain service and flattens its first resp map with
     * getHomeSectionList. Sections from this path keep whatever sectionId toSection gives them.
     */
    override suspend fun getHomeData(homePath: String): DataResult<CommonSectionDataBinResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = httpService.getCmsPageSection(homePath)
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(
                            CommonSectionDataBinResponse(
                                dataList = getHomeSectionList(it)
                            )
                        )
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    // The message is errorBody()'s text, or an empty string when there is no
                    // error body.
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (ex: Exception) {
                // Exceptions are printed and returned as failures rather than rethrown, so callers
                // only ever receive a DataResult.
                ex.printStackTrace()
                DataResult(createFailure(ex))
            }
        }
    }

    override suspend fun getHomeDataFromJson(
        homePath: String,
        language: String
    ): DataResult<CommonSectionDataBinResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            // appConfig.isPreviewCms chooses the preview endpoint. Both endpoints take the
            // language first and the page path second.
            val response = if (appConfig.isPreviewCms) {
                jsonServiceForOneCode.getPreviewCmsPageSectionFromJson(language, homePath)
            } else {
                jsonServiceForOneCode.getCmsPageSectionFromJson(language, homePath)
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    DataResult(
                        CommonSectionDataBinResponse(
                            dataList = getSectionList(it)
                        )
                    )
                } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            } else {
                // A non-2xx status keeps its HTTP code. The error body text is read once here, and
                // a missing error body gives an empty message.
                DataResult(
                    createFailure(
                        FailureResponse(
                            response.code(),
                            response.errorBody()?.string() ?: ""
                        )
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            DataResult(createFailure(ex))
        }
    }

    /**
     * Starts three requests concurrently inside the withContext scope. Each async block catches
     * its own exception and yields null, so one failing request neither cancels the others nor
     * reaches the outer catch.
     */
    override suspend fun getPromotion(): DataResult<PromotionEntity> = withContext(Dispatchers.IO) {
        return@withContext try {
            val promotionResponse = async {
                try {
                    jsonServiceForOneCode.getBigPromotion()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            val copyWritingResponse = async {
                try {
                    jsonServiceForOneCode.getCopyWriting(apiLanguage)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            val tickerInfoResponse = async {
                try {
                    jsonServiceForOneCode.getTickerInfo(apiLanguage)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            // All three requests are already running, so the await order only decides where this
            // coroutine waits, not how long the whole call takes.
            val promotion = promotionResponse.await()
            val copyWriting = copyWritingResponse.await()
            val tickerInfo = tickerInfoResponse.await()

            // The promotion and copy-writing responses must both be successful. The ticker is
            // optional: if its request failed or threw, the entity is still built, just without
            // the ticker body.
            if (promotion?.isSuccessful == true && copyWriting?.isSuccessful == true) {
                if (tickerInfo?.isSuccessful == true) {
                    promotion.body()?.toPromotionEntity(
                        copyWriting.body(), tickerInfo.body()
                    )?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    promotion.body()?.toPromotionEntity(
                        copyWriting.body()
                    )?.let {
                        DataResult(it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                }
            } else {
                // Uses a fixed code of 404 whatever the real statuses were. The message is the
                // string form of both responses, and it reads "null" for any request that threw.
                DataResult(
                    createFailure(
                        FailureResponse(
                            404, """
                        $promotion
                        $copyWriting
                    """.trimIndent()
                        )
                    )
                )
            }
        } catch (ex: Exception) {
            // Unlike getHomeData and getHomeDataFromJson, this path does not print the stack
            // trace.
            DataResult(createFailure(ex))
        }
    }

    override suspend fun getPopupData(): DataResult<MainPopupEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The language comes from apiLanguage, not from a parameter.
                val response = jsonServiceForOneCode.getPopupData(apiLanguage)
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(data = it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (ex: Exception) {
                DataResult(createFailure(ex))
            }
        }

    override suspend fun getAddress(language: String): DataResult<AddressResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // appConfig.isHK() picks the HK endpoint, which takes the language. The other
                // endpoint is called without it, so the language argument has no effect on that
                // branch.
                val response = if (appConfig.isHK()) {
                    jsonServiceForOneCode.getHkAddress(language)
                } else {
                    jsonServiceForOneCode.getTwAddress()
                }
                if (response.isSuccessful) {
                    response.body()?.let {
                        DataResult(data = it)
                    } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (ex: Exception) {
                DataResult(createFailure(ex))
            }
        }

    /**
     * Only the first element of resp is used. A null or empty resp, a null first element, or an
     * empty map all return an empty list. Section order follows the map's values iteration order.
     */
    private fun getHomeSectionList(cmsPage: CmsPageDTO): ArrayList<CommonSectionDataBinResponse.Section> {
        if (cmsPage.resp.isNullOrEmpty()) return arrayListOf()
        val sectionData = cmsPage.resp[0] ?: return arrayListOf()
        if (sectionData.isEmpty()) return arrayListOf()
        val sections = arrayListOf<CommonSectionDataBinResponse.Section>()
        sectionData.values.forEach {
            sections.add(it.toSection())
        }
        return sections
    }

    /**
     * Pairs keys with values by position: all keys are converted first, then the values are walked
     * with a shared index. This relies on the map's keys and values views iterating in the same
     * order. For example, {"section3": A, "section1": B} gives [A with id 3, B with id 1].
     */
    private fun getSectionList(
        sectionMap: Map<String, HomeSectionDTO>
    ): ArrayList<CommonSectionDataBinResponse.Section> {
        val sections = arrayListOf<CommonSectionDataBinResponse.Section>()
        val sectionKeys = arrayListOf<Int>()
        sectionMap.keys.forEach {
            // A key that splitString cannot parse throws here. The exception reaches the catch in
            // getHomeDataFromJson, so the whole call fails rather than skipping that one section.
            sectionKeys.add(splitString(it))
        }
        var index = 0
        sectionMap.values.forEach {
            it.toSection().apply {
                sectionId = sectionKeys[index]
                sections.add(this)
            }
            index++
        }
        return sections
    }

    // Parses the number that follows the "section" prefix of a key.
    private fun splitString(section: String): Int {
        val length: Int = section.length
        var number: String = ""
        var prefix: String = ""
        // Walks the key one character at a time: characters go to prefix until it reads
        // exactly "section", and every later character goes to number. For "section12" this
        // gives 12.
        for (i in 0 until length) {
            val ch = section[i]
            if (prefix == "section") {
                number += ch
            } else {
                prefix += ch
            }
        }
        // toInt throws NumberFormatException when number is empty or holds non-digits. Number is
        // empty when the key is just "section", shorter than that, or does not begin with
        // "section", since prefix then never equals it. A key like "section1a" also throws.
        return number.toInt()
    }
}
