package com.dorritor.ec.app.domain.utils

import android.content.Context
import com.google.gson.Gson
import com.dorritor.ec.app.domain.data.datamapping.cmsConfig.CmsConfigDTO
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import java.io.File
import timber.log.Timber

/**
 * Keeps the CMS config JSON as a file in the app's files folder, one file per name.
 */
object CmsCacheUtils {
    /**
     * Overwrites any earlier file of the same name. Failures return false instead of throwing, so
     * callers must check the result.
     */
    fun writeJson(context: Context, json: String, name: String): Boolean {
        return try {
            File(context.filesDir, name).writeText(json)
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * Null when the file is absent, empty or unreadable.
     */
    fun readJson(context: Context, name: String): HttpCmsConfigBean? {
        return try {
            val file = File(context.filesDir, name)
            if (!file.exists()) return null
            // Gson gives null for an empty file, so ?. turns that into a null result rather than
            // an exception.
            Gson().fromJson(file.readText(), CmsConfigDTO::class.java)?.toHttpCmsConfigBean()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
