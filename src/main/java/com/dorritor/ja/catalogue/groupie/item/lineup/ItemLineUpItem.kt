/*
 * Renders one category tile of a horizontal line-up: a quarter-width text label and a loaded
 * image, with bold text when selected. Taps pass the tile's code to onClick. After layout, the
 * tile measures its natural height and hands it to setMaxHeight so the parent can size the list to
 * its tallest tile.
 */
package com.dorritor.ja.catalogue.groupie.item.lineup

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLineUpItemBinding
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadStringUrlImageWithFinishBack
import com.xwray.groupie.databinding.BindableItem

class ItemLineUpItem(
    private val data: ItemLineUpData?,
    private val fragment: Fragment,
    private val onClick: (code: String) -> Unit,
    private val setMaxHeight: (maxHeight: Int) -> Unit,
) : BindableItem<ItemLineUpItemBinding>() {
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun bind(viewBinding: ItemLineUpItemBinding, position: Int) {
        // Four tiles span the width from ScreenUtil; for example, 1080 gives 270.
        val itemWidth = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 4
        viewBinding.lineUpItemText.layoutParams =
            viewBinding.lineUpItemText.layoutParams.apply { width = itemWidth }
        // Runs after layout so the icon's width is known; with itemWidth 270 and an icon of 120,
        // the left padding is 75 and the right 37.
        viewBinding.lineUpItemIcon.post {
            val horizontalSpace =
                (itemWidth - viewBinding.lineUpItemIcon.width) / 2
            viewBinding.lineUpItemText.setPadding(horizontalSpace, 0, horizontalSpace / 2, 0)
        }
        viewBinding.lineUpItemText.text = data?.title
        // The first callback shows the shimmer placeholder and the second hides it.
        viewBinding.lineUpItemIcon.loadStringUrlImageWithFinishBack(data?.img,{
            viewBinding.shimmerView.visibility = View.VISIBLE
        },{
            viewBinding.shimmerView.visibility = View.GONE
        })
        if (data?.boolean == true) {
            viewBinding.lineUpItemText.setTypeface(null, Typeface.BOLD)
        } else {
            viewBinding.lineUpItemText.setTypeface(null, Typeface.NORMAL)

        }
        viewBinding.lineUpItemText.textSize = 13F

        viewBinding.lineUpItem.setOnClickListener {
            // A null data sends an empty code.
            onClick.invoke(data?.code ?: "")
        }
        viewBinding.lineUpItemText.post {
            // UNSPECIFIED specs measure the tile at its natural size, independent of the list
            // height that setMaxHeight may already have fixed.
            val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            viewBinding.lineUpItem.measure(specWidth, specHeight)
            setMaxHeight(viewBinding.lineUpItem.measuredHeight)
        }
    }

    override fun getLayout(): Int = R.layout.item_line_up_item
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // One span in the inner adapter, whose spanCount is 1.
        return 1
    }
}
