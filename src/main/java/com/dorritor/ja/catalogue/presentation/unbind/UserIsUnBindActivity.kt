/*
 * Shows the unbound-member screen and, after inflating its layout, swaps the icon when
 * AppUtils.isGu() is true and the member text when AppUtils.isHK() is true while isGu() is false.
 */
package com.dorritor.ja.catalogue.presentation.unbind

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.BaseAppCompatActivity
import com.dorritor.ja.catalogue.utils.AppUtils

class UserIsUnBindActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_is_un_bind)
        if (AppUtils.isGu()) {
            findViewById<ImageView>(R.id.memberid_un_bind_icon).setImageResource(R.drawable.ic_icon_memberid_un_bind_gu)
        }
        // The isGu check takes priority, so when both flags are true only the icon changes and the
        // layout's own text stays.
        if (AppUtils.isHK() && !AppUtils.isGu()) {
            findViewById<TextView>(R.id.tv_member).text = resources.getString(R.string.memberid_is_un_bind_hk)
        }
    }
}
