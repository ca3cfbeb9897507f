/*
 * Picks the WeChat app ID through AppUtils.isTest and isGuOrUq, then creates the shared api client
 * and registers that ID with it.
 */
package com.dorritor.ja.catalogue.helper

import android.content.Context

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dorritor.ja.catalogue.utils.AppUtils

object WeixinLoginHelper {

    var WEIXIN_APP_ID: String = if (AppUtils.isTest()) AppUtils.isGuOrUq("YOUR_GU_TEST_WX_APP_ID", "YOUR_UQ_TEST_WX_APP_ID")
                            else AppUtils.isGuOrUq("YOUR_GU_WX_APP_ID", "YOUR_UQ_WX_APP_ID")
    var WX_SECRET: String = AppUtils.isGuOrUq("YOUR_GU_WX_SECRET", "YOUR_UQ_WX_SECRET")
    var WXTYPE = -1

    var api: IWXAPI? = null

    /**
     * Call this before using api, which stays null until then; each call replaces api with a newly
     * registered client.
     */
    fun initWeixin(context: Context?) {
        api = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, false)
        api!!.registerApp(WEIXIN_APP_ID)
    }

}
