/*
 * Carries nullable language, picture-path and timestamp data and converts it into a TimestampBean,
 * logging the timestamp on each conversion.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import android.util.Log
import com.dorritor.ec.app.domain.domain.entities.Languages
import com.dorritor.ec.app.domain.domain.entities.TimestampBean

data class TimestampBeanDTO (
    val baseLang: String?,
    val languages: Languages?,
    val picturePath: String?,
    val timestamp: Long?
) {

    fun toTimestampBean():TimestampBean{
        // Logs at info level under the tag "test"; a missing timestamp prints as null.
        Log.i("test", "ProductsTitleBean: ${timestamp}")
        return TimestampBean(baseLang,languages,picturePath,timestamp)
    }
}
