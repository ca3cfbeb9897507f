/*
 * Receives WeChat SDK callbacks. Each delivered intent goes to the shared API object, which calls
 * back onReq or onResp, and a pay response reopens MainActivity with a flag.
 */
package com.gu.customer.app.hk.enterprise.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.dorritor.ja.catalogue.helper.WeixinLoginHelper
import com.dorritor.ja.catalogue.presentation.MainActivity

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If WeixinLoginHelper.api is null, the safe call skips it and no callback runs.
        WeixinLoginHelper.api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents delivered to an already running instance go through the same handling as the
        // first one.
        WeixinLoginHelper.api?.handleIntent(intent, this)
    }

    override fun onReq(rep: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // type 5 is the pay response
        if (resp != null && resp.type == 5) {
            val intent = Intent(this, MainActivity::class.java)
            // The true "wxPay" extra marks this launch as coming from a pay result, and finish
            // then removes this screen; other response types do nothing and leave it open.
            intent.putExtra("wxPay", true)
            startActivity(intent)
            finish()
        }
    }

}
