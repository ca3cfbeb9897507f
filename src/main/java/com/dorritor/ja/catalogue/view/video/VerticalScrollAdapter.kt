/*
 * A RecyclerView adapter that shows one FillBannerView per prop. Each banner is fed that prop's
 * nested props and auto-turns at its frequency when that value parses as a Long. The adapter keeps
 * every banner view it has bound, plus a map from each view to its latest bound position that is
 * cleared on recycling. setSelectPosition uses that map to turn only the banner at the chosen
 * position and stop the rest. setHidden pauses or resumes that same banner, and it does nothing
 * until setSelectPosition has been called.
 */
package com.dorritor.ja.catalogue.view.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLayoutHorizontalScrollBinding

import java.util.ArrayList

class VerticalScrollAdapter(
    private var props: ArrayList<CommonSectionDataBinResponse.Section.Prop>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Collects every bound banner view once; boundPositions holds the adapter position of each.
     */
    private val fillBannerViews = arrayListOf<FillBannerView>()
    /**
     * A kept view whose entry was removed on recycling matches no position.
     */
    private val boundPositions = hashMapOf<FillBannerView, Int>()
    private var currentSelectPosition = -1

    class VerticalScrollViewHolder(dataBinding: ItemLayoutHorizontalScrollBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val binding = dataBinding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        VerticalScrollViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_horizontal_scroll,
                parent,
                false
            ) as ItemLayoutHorizontalScrollBinding
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VerticalScrollViewHolder).binding.apply {
            // Each view is kept once and its current position is recorded on every bind.
            if (!fillBannerViews.contains(fillBannerView)) fillBannerViews.add(fillBannerView)
            // Rebinding overwrites the old entry: a view bound at 0 and later at 5 maps only to 5.
            boundPositions[fillBannerView] = position
            this.fillBannerView.setDataList(props[position].props?.toMutableList())
            // A frequency of "3000" gives 3000L for setAutoTurningTime; a null or non-numeric
            // value turns auto play off.
            val frequency = props[position].frequency?.toLongOrNull()
            if (frequency != null) {
                fillBannerView.setAutoTurningTime(frequency)
                fillBannerView.setAutoPlay(true)
            } else {
                fillBannerView.setAutoPlay(false)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // With its entry gone, setSelectPosition always stops this view, because null never equals
        // a position.
        boundPositions.remove((holder as VerticalScrollViewHolder).binding.fillBannerView)
    }

    override fun getItemCount() = props.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<CommonSectionDataBinResponse.Section.Prop>) {
        this.props = data
        // Existing entries in boundPositions keep their old positions until each view is bound
        // again.
        notifyDataSetChanged()
    }

    /**
     * Starts turning only the view bound to the given position and stops all the others.
     */
    fun setSelectPosition(position: Int) {
        this.currentSelectPosition = position
        fillBannerViews.forEach { view ->
            if (boundPositions[view] == position) {
                view.startTurning()
            } else {
                view.stopTurning()
            }
        }
    }

    /**
     * 隐藏时停止当前选中项的轮播，显示时恢复轮播
     */
    fun setHidden(hidden: Boolean) {
        // -1 means nothing has been selected yet; a position with no bound view also returns
        // without action.
        if (currentSelectPosition == -1) return
        // Only the first matching view is used.
        val view = fillBannerViews.firstOrNull { boundPositions[it] == currentSelectPosition } ?: return
        if (hidden) {
            view.stopTurning()
        } else {
            view.startTurning()
        }
    }
}
