/*
 * Binds a full-width video carousel row. Each bind registers the row's video view with the
 * enclosing MyRecyclerView as its videoPager, then fills that view with the prop list. When a
 * ticker section is given, it also sets ticker data whose taps go through CMSNavUtils.nav with the
 * hosting fragment.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLayoutVideoBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.MyRecyclerView
import com.xwray.groupie.databinding.BindableItem

class ItemVideoCarousel(
    private val recyclerView: RecyclerView,
    private val data: ArrayList<CommonSectionDataBinResponse.Section.Prop>,
    private val tickerSection: CommonSectionDataBinResponse.Section?,
    private val fragment: Fragment,
) : BindableItem<ItemLayoutVideoBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_layout_video
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Returns 6 whatever spanCount the grid reports.
        return 6
    }


    override fun bind(binding: ItemLayoutVideoBinding, position: Int) {
        (recyclerView as MyRecyclerView).videoPager = binding.video
        binding.video.apply {
            visibility = View.VISIBLE
            setData(data)
            tickerSection?.let { section ->
                setTickerData(section)
                setOnTickerClickListener {
                    CMSNavUtils.nav(it, fragment)
                }
            }
        }

    }
}
