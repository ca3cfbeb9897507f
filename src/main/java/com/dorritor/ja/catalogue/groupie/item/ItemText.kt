/*
 * Renders a section as an optional heading above a vertical list of text rows, with one row
 * created at bind time for each prop. Rows that have a link are blue and navigate through
 * CMSNavUtils when tapped; rows without a link are black and do nothing on tap. A span size of 6
 * is returned for every position.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemTextBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.databinding.BindableItem

class ItemText(private val data: Section?, private val fragment: Fragment?) : BindableItem<ItemTextBinding>() {

    override fun bind(viewBinding: ItemTextBinding, position: Int) {
        if (data?.name.isNullOrEmpty()) {
            viewBinding.title.visibility = View.GONE
        } else {
            viewBinding.title.visibility = View.VISIBLE
            viewBinding.title.text = data?.name
        }
        // Cleared first because the layout is reused between binds; without this, rows from an
        // earlier section would remain.
        viewBinding.txtLayout.removeAllViews()
        val context = fragment?.context
        data?.props?.let {
            for (prop in it) {
                // No rows are added when the fragment or its context is missing, although the
                // heading is still shown.
                context?.resources?.let { resources ->
                    val textView = TextView(context)
                    textView.textSize = 14F

                    if (prop.link.isNullOrEmpty()) {
                        textView.setTextColor(resources.getColor(R.color.black))
                    } else {
                        textView.setTextColor(resources.getColor(R.color.blue_005DB5))
                        textView.setOnClickListener {
                            CMSNavUtils.nav(prop.link ?: "", this.fragment!!)
                        }
                    }
                    textView.text = prop.name
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Each row gets a 15 dp top margin, converted to pixels, which separates it
                    // from the row or heading above.
                    layoutParams.setMargins(0, AppUtils.dp2px(15), 0, 0)

                    textView.layoutParams = layoutParams
                    viewBinding.txtLayout.addView(textView)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_text
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }

}
