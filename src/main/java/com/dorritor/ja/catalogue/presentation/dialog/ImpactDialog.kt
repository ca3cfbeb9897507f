/*
 * A bottom sheet that loads `url` into a web view, with an optional producer line above it. The
 * constructor does all the setup. It inflates and installs the layout, may swap the title text,
 * and shows or hides the origin line. It then loads the page and forwards qualifying web view
 * clicks to `clickListener`. The listener is only read when a click arrives, so it can be set
 * after construction; until then clicks do nothing beyond dismissing.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogImpactBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class ImpactDialog(context: Context, private val url: String, private var originPlaceSummary: String?) :
    BottomSheetDialog(context) {

    private var binding: DialogImpactBinding? = null
    private var clickListener: ((Bundle) -> Unit) = {}

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_impact, null, false)
        binding?.root?.let { setContentView(it) }
        if (AppUtils.isGu() && !AppUtils.isHK())
            binding?.impactTitle?.text = context.resources.getText(R.string.productsDetails_info_production_gu)
        // A null or empty summary hides the origin row; otherwise the row shows the producer
        // label, a full-width colon and the summary.
        if (originPlaceSummary.isNullOrEmpty()) {
            binding?.impactOriginPlace?.visibilityOrGone(false)
        } else {
            binding?.impactOriginPlace?.visibilityOrGone(true)
            binding?.impactOriginPlace?.text =
                "${context.resources.getText(R.string.productsDetails_info_producer)}：$originPlaceSummary"
        }
        binding?.webView?.apply {
            loadUrl(url)
            setClickListener {
                // Only click bundles with a non-empty "url" entry close the sheet and reach the
                // listener; any other click is ignored.
                if (!it.getString("url", "").isNullOrEmpty()) {
                    dismiss()
                    clickListener.invoke(it)
                }
            }
        }
    }

    fun setClickListener(e: (Bundle) -> Unit) {
        clickListener = e
    }

}
