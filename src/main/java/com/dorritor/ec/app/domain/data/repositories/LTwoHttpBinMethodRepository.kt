/*
 * Fetches CMS page sections over HTTP and turns them into a CommonSectionDataBinResponse wrapped
 * in DataResult. Both public methods switch to the IO dispatcher and call a lazily built service.
 * A successful, non-null body is mapped through getSectionList. An empty body, a non-success
 * status or any thrown exception becomes a failure result instead. For map-shaped bodies, each
 * section's id comes from its key via splitString.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.cmsPage.CmsPageDTO
import com.dorritor.ec.app.domain.data.datamapping.home.HomeSectionDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.repositories.LTwoMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LTwoHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), LTwoMethodRepository {

    /**
     * Built by the base class factory on first access, so no service exists until a request runs.
     */
    private val httpService: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    private val httpJsonService: HttpBinMethodServiceForOneCode by lazy {
        createJsonServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    override suspend fun getL2Data(l2Path: String): DataResult<CommonSectionDataBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = httpService.getCmsPageSection(l2Path)
                if (response.isSuccessful) {
                    return@withContext if (response.body() != null) {
                        DataResult(CommonSectionDataBinResponse(dataList = getSectionList(response.body()!!)))
                    } else {
                        // Code 0 marks a successful response with no body, apart from any real
                        // HTTP status.
                        DataResult(createFailure(FailureResponse(code = 0, body = "Response is Empty")))
                    }
                }
                // Non-success status: the HTTP code is kept, and the message is the error body's
                // content, not its toString().
                return@withContext DataResult(
                    createFailure(
                        FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        )
                    )
                )
            } catch (e: Exception) {
                // Catches failures from the call, from reading the error body and from section
                // mapping, including a NumberFormatException thrown by splitString.
                return@withContext DataResult(createFailure(e))
            }
        }
    }

    override suspend fun getL2DataFromJson(l2Path: String, language: String): DataResult<CommonSectionDataBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // appConfig comes from the base repository; when its preview flag is set, the
                // preview endpoint is queried with the same language and path.
                val response = if (appConfig.isPreviewCms)
                    httpJsonService.getPreviewCmsPageSectionFromJson(language, l2Path)
                else
                    httpJsonService.getCmsPageSectionFromJson(language, l2Path)

                if (response.isSuccessful) {
                    return@withContext if (response.body() != null) {
                        DataResult(CommonSectionDataBinResponse(dataList = getSectionList(response.body()!!)))
                    } else {
                        DataResult(createFailure(FailureResponse(code = 0, body = "Response is Empty")))
                    }
                }
                return@withContext DataResult(
                    createFailure(
                        FailureResponse(
                            code = response.code(),
                            body = response.errorBody()?.string() ?: ""
                        )
                    )
                )
            } catch (e: Exception) {
                return@withContext DataResult(createFailure(e))
            }
        }
    }

    /**
     * Only the first map in resp is used. A null or empty resp, or a null or empty first map,
     * yields an empty list, and no section ids are assigned here.
     */
    private fun getSectionList(page: CmsPageDTO): ArrayList<CommonSectionDataBinResponse.Section> {
        val resp = page.resp
        if (resp.isNullOrEmpty() || resp[0].isNullOrEmpty()) {
            return ArrayList()
        }

        return ArrayList(resp[0].values.map { it.toSection() })
    }

    private fun getSectionList(sections: Map<String, HomeSectionDTO>): ArrayList<CommonSectionDataBinResponse.Section> {
        val sectionList = ArrayList<CommonSectionDataBinResponse.Section>()

        /**
         * [sections] is keyed like "section0", "section1", ...;
         * the number after "section" becomes the id of the matching section
         */
        val sectionKeys = sections.keys.map {
            splitString(it)
        }
        // Pairs each value with the id at the same index, which relies on the map's keys and
        // values iterating in the same order.
        sections.values.onEachIndexed { index, homeSectionDTO ->
            sectionList.add(homeSectionDTO.toSection().apply {
                sectionId = sectionKeys[index]
            })
        }
        return sectionList
    }

    /**
     * Characters go into prefix until it equals "section", and the rest go into number;
     * "section12" gives number "12" and returns 12. A key that never builds that prefix, or has
     * nothing after it, leaves number empty, and toInt throws.
     */
    private fun splitString(section: String): Int {
        var number = ""
        var prefix = ""
        section.forEach { c ->
            if (prefix == "section")
                number += c
            else
                prefix += c
        }
        return number.toInt()
    }
}
