/*
 * Fetches CMS config, category data, the cart count and CMS page sections over HTTP on the IO
 * dispatcher, wrapping every outcome in a DataResult. getCmsConfig first asks the server for a
 * timestamp and compares it with an update time stored in appConfig. It then either reads a cached
 * JSON file through CmsCacheUtils or downloads and writes a fresh copy; requestCmsConfig is its
 * download-only fallback. Page-section responses become Section lists through the getSectionList
 * overloads, which tag each section with the number that splitString parses from its map key. The
 * preview flag in appConfig picks preview endpoints and a separate cache file name for the config
 * and the JSON page sections.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyDTO
import com.dorritor.ec.app.domain.data.datamapping.cmsPage.CmsPageDTO
import com.dorritor.ec.app.domain.data.datamapping.home.HomeSectionDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.TimestampBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.repositories.CmsConfigRepository
import com.dorritor.ec.app.domain.utils.CmsCacheUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CmsConfigMethodRepository @Inject constructor(
) : BaseRemoteRepository(), CmsConfigRepository {
    /**
     * Three lazily built proxies of the same service interface, each made by a different
     * base-class factory, so a call's client setup depends on which proxy it uses; each is created
     * on first access.
     */
    private val httpService: HttpBinMethodServiceForOneCode by lazy { createJsonServiceForOneCode(
        HttpBinMethodServiceForOneCode::class.java) }
    private val httpCmsPageService: HttpBinMethodServiceForOneCode by lazy { createServiceForOneCode(
        HttpBinMethodServiceForOneCode::class.java) }
    private val httpLoginStateServiceForOneCode: HttpBinMethodServiceForOneCode by lazy { createServiceLoginStateForOneCode(
        HttpBinMethodServiceForOneCode::class.java) }

    override suspend fun getCmsConfig(currentTimeMillis: Long, language: String): DataResult<HttpCmsConfigBean> = withContext(Dispatchers.IO){
        try {
            var timestampBean: TimestampBean? = null
            val response = if (appConfig.isPreviewCms) {
                httpService.getPreviewTimestamp()
            } else {
                httpService.getTimestamp()
            }
            // If the timestamp request fails, the cache is skipped entirely and the config is
            // downloaded using the caller's currentTimeMillis as the timestamp.
            if (!response.isSuccessful) {
                return@withContext requestCmsConfig(currentTimeMillis, language)
            }
            Timber.d("getTimestamp success")
            timestampBean =  response.body()?.toTimestampBean()
            // -1 is the default returned when no update time has been stored yet, and it forces a
            // refresh below.
            val cmsConfigUpdateTime = appConfig.getCmsConfigUpdateTime(-1L)
            Timber.d("cmsConfigUpdateTime $cmsConfigUpdateTime")
            Timber.d("timestampBean?.timestamp ${timestampBean?.timestamp}")
            // Download when nothing is stored, the server gave no timestamp, or the two differ:
            // stored 1700 with server 1800 downloads, while 1800 with 1800 reads the cache.
            if (cmsConfigUpdateTime == -1L || timestampBean == null || timestampBean.timestamp == null || cmsConfigUpdateTime != timestampBean.timestamp) {   //需要更新缓存
                Timber.d("need update cache")
                // Without a server timestamp the request falls back to the caller's
                // currentTimeMillis.
                val requestTimestamp = timestampBean?.timestamp ?: currentTimeMillis
                val response = if (appConfig.isPreviewCms) {
                    httpService.getPreviewCmsConfig(language, requestTimestamp)
                } else {
                    httpService.getCmsConfig(language, requestTimestamp)
                }
                if (response.isSuccessful) {
                    //缓存
                    response.body()?.let {
                        // The update time is saved only if the file write succeeds, so a failed
                        // write makes the next call download again; the fresh result is returned
                        // either way.
                        if (CmsCacheUtils.writeJson(
                                appConfig.getAppContext(),
                                Gson().toJson(response.body()),
                                if (appConfig.isPreviewCms) "cms_config_preview" else "cms_config")
                        ) {
                            appConfig.setCmsConfigUpdateTime(timestampBean?.timestamp)
                        }
                        return@withContext DataResult.success(it.toHttpCmsConfigBean())
                    }
                    return@withContext DataResult.failure(FailureResponse(0, "Response is Empty"))
                } else {
                    return@withContext DataResult.failure(
                        FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
                }
            } else { //不需要更新缓存
                // The preview and normal configs live in separate cache files, so switching the
                // preview flag never serves the other mode's data.
                val bean = CmsCacheUtils.readJson(appConfig.getAppContext(),
                    if (appConfig.isPreviewCms) "cms_config_preview" else "cms_config")
                bean?.let {
                    Timber.d("use cache")
                    return@withContext DataResult.success(bean)
                }
                // A missing or unreadable cache falls back to the network; timestampBean and its
                // timestamp are known non-null here because the refresh condition above was false.
                return@withContext requestCmsConfig(timestampBean.timestamp, language)
            }
        }catch (e: Exception) {
            // Every exception, including network errors, becomes code 0 with the same message as
            // an empty body, so callers cannot tell the two apart.
            e.printStackTrace()
            DataResult.failure(FailureResponse(0, "Response is Empty"))
        }
    }

    /**
     * Downloads the config once without writing the cache or touching the stored update time, so
     * the next getCmsConfig call still checks timestamps again.
     */
    private suspend fun requestCmsConfig(timestamp: Long, language: String): DataResult<HttpCmsConfigBean> {
        val response = if (appConfig.isPreviewCms.not()) {
            httpService.getCmsConfig(language, timestamp)
        } else {
            httpService.getPreviewCmsConfig(language, timestamp)
        }
        if (response.isSuccessful) {
            Timber.e("getCmsConfig success ${response.body()}")
            response.body()?.let {
                return DataResult.success(it.toHttpCmsConfigBean())
            }
            return DataResult.failure(FailureResponse(0, "Response is Empty"))
        } else {
            return DataResult.failure(
                FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
        }
    }

    /**
     * Uses apiLanguage from the base class rather than a parameter; unlike getCmsConfig, an
     * exception is passed as-is into the failure result.
     */
    override suspend fun getClassifyJson(): DataResult<ClassifyDTO>  = withContext(Dispatchers.IO) {
        try {
            val response = httpService.getClassifyJson(apiLanguage)
            if (response.isSuccessful) {
                response.body()?.let { return@withContext DataResult.success(it) }
                return@withContext DataResult.failure(FailureResponse(0, "Response is Empty"))
            } else {
                return@withContext DataResult.failure(
                    FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DataResult.failure(e)
        }
    }


    /**
     * Goes through the login-state client; a non-2xx response yields its HTTP code and error body,
     * and an exception is returned without printing a stack trace.
     */
    override suspend fun getShoppingCarNum(): DataResult<Int>  = withContext(Dispatchers.IO) {
        try {
            val response = httpLoginStateServiceForOneCode.getShoppingCarNum()
            if (response.isSuccessful) {
                response.body()?.let { return@withContext DataResult.success(it) }
                return@withContext DataResult.failure(FailureResponse(0, "Response is Empty"))
            } else {
                return@withContext DataResult.failure(
                    FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
            }
        } catch (e: Exception) {
            DataResult.failure(e)
        }
    }

    /**
     * Always calls the non-preview page-section endpoint through httpCmsPageService, whatever the
     * preview flag says.
     */
    override suspend fun getCommonSection(componentsPath: String): DataResult<CommonSectionDataBinResponse> = withContext(Dispatchers.IO){
        try {
            val response = httpCmsPageService.getCmsPageSection(componentsPath)
            if (response.isSuccessful) {
                response.body()?.let {
                    val sectionData = CommonSectionDataBinResponse(dataList = getSectionList(it))
                    return@withContext DataResult.success(sectionData)
                }
                return@withContext DataResult.failure(FailureResponse(0, "Response is Empty"))
            } else {
                return@withContext DataResult.failure(
                    FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
            }
        }catch (e: Exception) {
            e.printStackTrace()
            DataResult.failure(e)
        }
    }

    /**
     * Preview-aware variant of getCommonSection that also sends the language; both share
     * getSectionList, so any key-parsing error lands in this catch.
     */
    override suspend fun getCmsPageSectionFromJson(componentsPath: String, language: String): DataResult<CommonSectionDataBinResponse> = withContext(Dispatchers.IO){
        try{
            val response = if (appConfig.isPreviewCms) {
                httpService.getPreviewCmsPageSectionFromJson(language, componentsPath)
            } else {
                httpService.getCmsPageSectionFromJson(language, componentsPath)
            }

            if (response.isSuccessful) {
                response.body()?.let {
                    val sectionData = CommonSectionDataBinResponse(dataList = getSectionList(it))
                    return@withContext DataResult.success(sectionData)
                }
                return@withContext DataResult.failure(FailureResponse(0, "Response is Empty"))
            } else {
                return@withContext DataResult.failure(
                    FailureResponse(response.code(), response.errorBody()?.string() ?: ""))
            }
        }catch (e: Exception) {
            e.printStackTrace()
            DataResult.failure(e)
        }
    }

    /**
     * Only the first map in resp is read; a null or empty resp, or an empty first map such as
     * {"resp":[{}]}, yields an empty list.
     */
    private fun getSectionList(cmsPage: CmsPageDTO): ArrayList<CommonSectionDataBinResponse.Section> {
        //case 可能是空format {"resp":[{}]}
        if (cmsPage.resp.isNullOrEmpty() || cmsPage.resp[0].isNullOrEmpty()) return arrayListOf()
        val sectionList = arrayListOf<CommonSectionDataBinResponse.Section>()
        val sectionIdList = arrayListOf<Int>()
        // Keys and values are walked as separate views, and pairing them by index relies on both
        // views iterating in the same order, as standard maps do: {"section100024": A, "section7":
        // B} gives A id 100024 and B id 7.
        val keysList = cmsPage.resp[0].keys
        val valueList = cmsPage.resp[0].values
        for (key in keysList) {
            //key:section100024
            sectionIdList.add(splitString(key))
        }

        var index = 0
        for(it in valueList){
            val section = it.toSection()
            section.sectionId = sectionIdList[index]
            sectionList.add(section)
            index++
        }
        return sectionList
    }

    /**
     * Same key-to-id pairing as the overload above; an empty map simply produces an empty list, so
     * no guard is needed.
     */
    private fun getSectionList(sectionMap: Map<String, HomeSectionDTO>): ArrayList<CommonSectionDataBinResponse.Section> {
        val sectionList = arrayListOf<CommonSectionDataBinResponse.Section>()
        val sectionIdList = arrayListOf<Int>()
        val keysList = sectionMap.keys
        val valueList = sectionMap.values
        for (key in keysList) {
            //key:section100024
            sectionIdList.add(splitString(key))
        }

        var index = 0
        for(homeSectionDTO in valueList){
            val section = homeSectionDTO.toSection()
            section.sectionId = sectionIdList[index]
            sectionList.add(section)
            index++
        }
        return sectionList
    }

    // Parses the number that follows the "section" prefix of a key
    private fun splitString(section: String):Int{
        // The first seven characters build up prefix until it equals "section", and every later
        // character goes into number: "section100024" gives 100024.
        var prefix = ""
        var number = ""
        for(i in section.indices){
            val char = section[i]
            if(prefix == "section"){
                number += char
            }else{
                prefix += char
            }
        }
       // A key that does not start with "section", or has non-digit or too many digits after it,
       // leaves number empty or invalid and toInt throws NumberFormatException, which the callers'
       // catch blocks turn into a failure result.
       return number.toInt()
    }

}
