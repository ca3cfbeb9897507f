/*
 * Shows a titled horizontal row of category tiles built from a section's props, keeps one tile
 * selected, and reports the selection through the click callback. Each bind rebuilds the
 * ItemLineUpData list and a fresh GroupieAdapter of ItemLineUpItem rows. The row callbacks write
 * back into the shared items list, currentIndex and itemMaxHeight. currentIndex is kept across
 * binds, so the first bind picks and announces a selection while later binds only restore it. A
 * progress indicator follows the scroll position once more than four tiles are shown, each a
 * quarter of the width.
 */
package com.dorritor.ja.catalogue.groupie.item.lineup

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLineUpBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.groupiex.plusAssign
import kotlin.math.min

@SuppressLint("NotifyDataSetChanged")
class ItemLineUp(
    private val section: CommonSectionDataBinResponse.Section,
    private val fragment: Fragment,
    private var code: String = "",
    private val click: (title:String?, categoryCode: String, item: ItemLineUp, refreshFragment: Boolean, isAllEven: Boolean) -> Unit,
    private val featureClick: (link:String, title: String) -> Unit,
) : BindableItem<ItemLineUpBinding>() {
    /**
     * Latest view binding, used for the feature button and for the first indicator progress value.
     */
    private var binding: ItemLineUpBinding?=null
    /**
     * Estimated horizontal scroll offset in pixels, seeded from the selected position and then
     * advanced by each scroll dx.
     */
    private var hasScrollWidth = 0
    /**
     * Tallest tile height reported so far; the list height only grows to it and is never reduced,
     * even on a later bind.
     */
    private var itemMaxHeight = 0
    /**
     * Scrollable distance of the row: the width of all tiles minus one full width.
     */
    private var totalWidth: Int = 0
    /**
     * Position of the selected tile among the shown items, with skipped props not counted; -1
     * means nothing has been chosen yet.
     */
    private var currentIndex: Int = -1

    /**
     * Only stores the index; it takes effect on the next bind, where the currentIndex != -1 branch
     * marks that tile without calling click.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    override fun bind(viewBinding: ItemLineUpBinding, position: Int) {
        binding = viewBinding
        viewBinding.lineUpTitle.text = section.title
        val items = ArrayList<ItemLineUpData>()
        val adapter = GroupieAdapter().apply {
            spanCount = 1
            clear()
            items.clear()
        }
        var isLastOneFound = false
        section.props?.forEachIndexed { index, props ->
            // Skip entries with neither a title nor an image
            if (props.categoryTitle.isNullOrEmpty() && props.categoryUrl.isNullOrEmpty()) return@forEachIndexed
            val titleInside: String = props.categoryTitle ?: ""
            val codeInside: String = props.categoryUrl ?: ""
            val linkInside: String = props.categoryCode ?: ""

            // First selection: prefer the prop whose categoryCode equals code, otherwise the first
            // prop, and announce it through click with refreshFragment true.
            if (currentIndex == -1) {
                if (code.isNotEmpty()) {
                    if (props.categoryCode == code && !isLastOneFound) {
                        isLastOneFound = true
                        items.add(ItemLineUpData(titleInside, codeInside, linkInside, true))
                        currentIndex = items.size - 1
                        // currentIndex counts shown items only, so it points at the item just added.
                        click.invoke(items[currentIndex].title, items[currentIndex].code, this, true, currentIndex == 0)
                    } else {
                        items.add(ItemLineUpData(titleInside, codeInside, linkInside, false))
                    }
                } else {
                    // index counts props, not shown items, so if the first prop was skipped
                    // nothing matches here and the fallback below picks item 0.
                    if (index == 0 && !isLastOneFound) {
                        isLastOneFound = true
                        items.add(ItemLineUpData(titleInside, codeInside, linkInside, true))
                        currentIndex = index
                        click.invoke(items[index].title, items[index].code, this, true, true)
                    } else {
                        items.add(ItemLineUpData(titleInside, codeInside, linkInside, false))
                    }
                }
            } else {
                // On a later bind, items.size equals the position the next item will take, so this
                // marks the tile at currentIndex; click is not invoked.
                if (items.size == currentIndex && !isLastOneFound) {
                    isLastOneFound = true
                    items.add(ItemLineUpData(titleInside, codeInside, linkInside, true))
                } else items.add(ItemLineUpData(titleInside, codeInside, linkInside, false))
            }
        }
        // Runs when no tile was marked, e.g. code matched no prop or currentIndex is past the end;
        // it selects and announces the first tile. With no items nothing is selected.
        if (!isLastOneFound && items.size > 0) {
            items[0].boolean = true
            currentIndex = 0
            click.invoke(items[0].title, items[0].code, this, true, true)
        }
        // The button is only set up when the section has a non-empty button name; otherwise its
        // visibility stays as the layout sets it.
        if (section.btn?.name.orEmpty().isNotEmpty()) {
            if (binding?.featureBtn != null) {
                val btn = binding?.featureBtn
                btn?.let {
                    it.visibilityOrGone(true)
                    it.text = section.btn?.name
                    it.setOnClickListener {
                        featureClick.invoke(section.btn?.link ?: "",section.btn?.title ?: "" )
                    }
                }
            }
        }



        repeat(items.size) { index ->
            adapter += ItemLineUpItem(items[index], fragment, { categoryCode ->
                if (items[index].boolean) return@ItemLineUpItem
                items.forEach {
                    it.boolean = false
                }
                items[index].boolean = true
                // Full refresh so every tile rebinds and switches between bold and normal text.
                adapter.notifyDataSetChanged()

                setCurrentIndex(index)
                // refreshFragment is false here, unlike the selections made during bind; isAllEven
                // is true only for the first tile.
                click.invoke(items[index].title, categoryCode, this, false, index == 0)
                fragment.context?.let { FirebaseHelper(it).sendNewGeneralEvent("click_lineup_icon",items[index].title, "l3", "", index.toString()) }
            }, { maxHeight ->
                if (maxHeight > itemMaxHeight) {
                    itemMaxHeight = maxHeight
                    val viewGroupLayoutParams =
                        viewBinding.lineUpRv.layoutParams.apply { height = itemMaxHeight }
                    viewBinding.lineUpRv.layoutParams = viewGroupLayoutParams
                }
            })
        }
        viewBinding.lineUpRv.apply {
            this.adapter = adapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        if (currentIndex > -1) viewBinding.lineUpRv.scrollToPosition(currentIndex)

        // Four tiles fit across the width, so the indicator only appears when the row can scroll;
        // it shows at most 10 marks.
        if (adapter.itemCount <= 4) viewBinding.lineUpIndicator.visibility = View.GONE else {
            viewBinding.lineUpIndicator.apply {
                visibility = View.VISIBLE
                setNum(min(adapter.itemCount,10))
            }
            // Example with a width of 1080 and 6 tiles: each tile is 270, so totalWidth = 1620 -
            // 1080 = 540.
            totalWidth = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 4 * adapter.itemCount - ScreenUtil.getRealScreenRelatedWidth(fragment.context)
            // The starting offset comes from the selection, capped near the end at count - 4
            // tiles. With 6 tiles, currentIndex 5 gives 2 * 270 = 540 (progress 1.0) and
            // currentIndex 1 gives 270 (progress 0.5).
            hasScrollWidth = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 4 * if (adapter.itemCount - currentIndex <=4) adapter.itemCount - 4 else currentIndex
            if (totalWidth>0) {
                binding?.lineUpIndicator?.setProgress(hasScrollWidth.toFloat() / totalWidth)
            }
            // Removes listeners from earlier binds of the same RecyclerView so each scroll's dx is
            // counted once.
            viewBinding.lineUpRv.clearOnScrollListeners()
            viewBinding.lineUpRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    hasScrollWidth += dx
                    viewBinding.lineUpIndicator.setProgress(hasScrollWidth.toFloat() / totalWidth)
                    Log.e("tafffff","$dx==$hasScrollWidth==$totalWidth")
                }
            })
        }
    }


    override fun getLayout(): Int = R.layout.item_line_up
    /**
     * Takes six spans of the parent's grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }
}
