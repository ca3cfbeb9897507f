/*
 * Receives the promotion and stores it in BigPromotionUtils. It then clears the image and video
 * cache once the promotion's cache interval has passed since the last clean.
 */
package com.dorritor.ja.catalogue.presentation

import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CacheUtil
import com.dorritor.ja.catalogue.utils.toLongOrDefault

class ImageCacheCleanCallback(
    private val imageAndVideoCleanTime: Long,
    private val activity: MainActivity
) : (PromotionEntity?) -> Unit {
    override fun invoke(it: PromotionEntity?) {
        // Stored even when null, so a missing promotion replaces any earlier one.
        BigPromotionUtils.promotionBean = it
        // Falls back to three days when the promotion gives no cache time
        val appCacheTime = it?.appCacheTime.toLongOrDefault(259200000L)
        val curTime = System.currentTimeMillis()
        // With a last clean at time 0 and the default interval, clearing happens only after more
        // than 259200000 ms; exactly that much elapsed time does not clear.
        if (curTime - imageAndVideoCleanTime > appCacheTime) {
            CacheUtil.clearImageAndVideoAllCache(activity)
            DefaultAppConfig.shared.setImageAndVideoCleanTime(curTime)
        }
    }
}
