/*
 * Inflates two banner item layouts through data binding and gives their views empty data, with a
 * plain Application taking the place of the app's own Application class. Neither view may then
 * turn on its offset or its auto-play.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLayoutHorizontalScrollBinding
import com.dorritor.ja.catalogue.databinding.ItemLayoutVideoBinding
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerViewsTest {

    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun verticalScrollSectionWithNoPropsShowsAnEmptyPager() {
        val binding = DataBindingUtil.inflate<ItemLayoutVideoBinding>(inflater, R.layout.item_layout_video, null, false)

        binding.video.setData(ArrayList())

        // An empty list leaves offset false.
        assertFalse(binding.video.offset)
    }

    @Test
    fun propWithNoPicturesShowsAnEmptyBanner() {
        val binding = DataBindingUtil.inflate<ItemLayoutHorizontalScrollBinding>(inflater, R.layout.item_layout_horizontal_scroll, null, false)

        // setDataList returns the view, so setAutoPlay can be chained; with null data, auto-play
        // stays off even when it is asked for.
        binding.fillBannerView.setDataList(null).setAutoPlay(true)
        assertFalse(binding.fillBannerView.isAutoPlay())
        // An empty list must behave as null data does.
        binding.fillBannerView.setDataList(mutableListOf())
        assertFalse(binding.fillBannerView.isAutoPlay())
    }
}
