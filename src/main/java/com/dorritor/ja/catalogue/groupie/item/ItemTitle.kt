/*
 * Renders a section heading in bold by default, plus an optional toggle that shows a grid or list
 * icon and calls onClick when tapped. The toggle is visible only for a section whose displayMode
 * is SV and whose displayFlag is 1 or Y, and the item spans 6 columns at every position.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.graphics.Typeface
import androidx.core.view.isVisible
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.TitleFragmentBinding
import com.xwray.groupie.databinding.BindableItem

class ItemTitle(
    private var title: String?,
    private var onClick: (() -> Unit)? = null,
    private val section: Section? = null,
    private var needBold: Boolean = true
) :
    BindableItem<TitleFragmentBinding>() {

    override fun bind(viewBinding: TitleFragmentBinding, position: Int) {
        val titleFragment = viewBinding.title
        titleFragment.text = title
        if (needBold) {
            titleFragment.typeface = Typeface.DEFAULT_BOLD
        }
        viewBinding.llDemonstrations.isVisible =
            section != null && section.displayMode == "SV"
                    && ((section.displayFlag == "1" || section.displayFlag == "Y"))
        // The icon follows the first prop's isGrid flag, showing the grid icon when it is true and
        // the list icon otherwise, including when props is empty. The click listener is set
        // whenever a section exists, even while the toggle is hidden.
        if (section != null) {
            viewBinding.ivDemonstrations.setImageResource(
                if (section.props?.isNotEmpty() == true && section.props?.get(0)?.isGrid == true)
                    R.drawable.ic_product_recommed_grid
                else R.drawable.ic_product_recommed_linear
            )
            viewBinding.llDemonstrations.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.title_fragment
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }
}
