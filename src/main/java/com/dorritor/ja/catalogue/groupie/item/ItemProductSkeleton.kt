/*
 * A full-width placeholder row shown while product content loads. When isHide is set, bind
 * collapses the row to zero height and stops. Otherwise bind restores wrap-content height and sets
 * each of the four skeleton images to a height worked out from the screen width.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemProductSkeletonBinding
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.xwray.groupie.databinding.BindableItem

class ItemProductSkeleton(val contentIndex: Int, val sectionName: String) : BindableItem<ItemProductSkeletonBinding>() {

    /**
     * Only read in bind, so a change shows after the row is bound again.
     */
    var isHide = false

    override fun getLayout(): Int {
        return R.layout.item_product_skeleton
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }

    override fun bind(viewBinding: ItemProductSkeletonBinding, position: Int) {
        viewBinding.apply {
            if (isHide) {
                // The cast requires this row to sit in a RecyclerView that uses GridLayoutManager.
                // Any other layout manager makes the cast throw.
                skeletonLayout.layoutParams = skeletonLayout.layoutParams.apply {
                    (this as GridLayoutManager.LayoutParams).height = 0
                }
                // A hidden row returns before the image heights are touched.
                return@bind
            }
            skeletonLayout.layoutParams = skeletonLayout.layoutParams.apply {
                (this as GridLayoutManager.LayoutParams).height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            // Integer division gives a quarter of the screen width. For example, 1080 px gives
            // 1080/2/2 = 270, so height = 810.
            val width = ScreenUtil.getScreenWidth(root.context) / 2 / 2
            val height = width * 3

            // Each image must be a child of a LinearLayout for this cast. Only the height changes;
            // width is left as the layout sets it.
            viewBinding.imgSkeleton.layoutParams = viewBinding.imgSkeleton.layoutParams.apply {
                (this as LinearLayout.LayoutParams).height = height
            }
            viewBinding.imgSkeleton1.layoutParams = viewBinding.imgSkeleton1.layoutParams.apply {
                (this as LinearLayout.LayoutParams).height = height
            }
            viewBinding.imgSkeleton2.layoutParams = viewBinding.imgSkeleton2.layoutParams.apply {
                (this as LinearLayout.LayoutParams).height = height
            }
            viewBinding.imgSkeleton3.layoutParams = viewBinding.imgSkeleton3.layoutParams.apply {
                (this as LinearLayout.LayoutParams).height = height
            }
        }
    }
}
