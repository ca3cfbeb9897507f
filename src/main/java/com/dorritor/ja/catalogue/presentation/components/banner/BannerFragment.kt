/*
 * Shows one CMS banner image and opens its link when tapped, using data from a view model shared
 * with the host activity. onCreate reads position, lTwoCode and from out of the arguments. For
 * from 1, 2 or 4 it fetches a Section; for 11 it takes a Banner1 from the product group's
 * thousandsComponents. onActivityCreated appends the chosen entry's urlPath to
 * Constant.IMAGE_BASE_URL, loads it through Glide and sets the click listener. Data lookup
 * therefore happens before the view exists, and the binding is touched only after onCreateView.
 */
package com.dorritor.ja.catalogue.presentation.components.banner

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.ThousandsComponent.Banner1
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel
import com.dorritor.ja.catalogue.databinding.BannerFragmentBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils

class BannerFragment : Fragment() {

    companion object {
        fun newInstance() = BannerFragment()
    }

    private lateinit var binding: BannerFragmentBinding
    /**
     * Scoped to the host activity, so every BannerFragment in that activity reads the same
     * CMSViewModel instance.
     */
    private val cmsViewModel: CMSViewModel by activityViewModels()

    private var lTwoCode = ""
    /**
     * At most one of bannerData and banner is filled, since each from value sets only one of them.
     */
    private var bannerData: Section? = null
    private var banner: Banner1? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments

        bundle?.let {
            // A missing position argument reads as -1.
            val position = it.getInt("position", -1)
            val lTwoCode = it.getString("lTwoCode")
            // "from" tells which screen hosts the banner: 1 home, 2 L2, 4 L4, 11 product group
            when (it.getInt("from", -1)) {
                1 -> {
                    bannerData = cmsViewModel.getDataForHome(position)
                }
                2 -> {
                    // Without an lTwoCode argument, bannerData stays null.
                    bannerData = lTwoCode?.let { cmsViewModel.getDataForL2(it, position) }

                }
                4 -> {
                    bannerData = cmsViewModel.getDataForL4(position)
                }
                11 -> {
                    if (cmsViewModel.thousandsProductGroupData != null &&
                            !(cmsViewModel.thousandsProductGroupData?.thousandsComponents.isNullOrEmpty())){
                        // With 3 components, positions 0 to 2 pass; position 3 fails and banner
                        // stays null.
                        if (position < (cmsViewModel.thousandsProductGroupData?.thousandsComponents?.size ?: 0)) {
                            banner =
                                    cmsViewModel.thousandsProductGroupData!!.thousandsComponents!![position].Banner
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.banner_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A Section found in onCreate wins; otherwise the product-group Banner1 is used.
        if (bannerData != null) {
            try {
                load("${Constant.IMAGE_BASE_URL}${bannerData!!.urlPath}")

                binding.bannerImage.setOnClickListener {
                    val link = bannerData!!.link
                    // A null or empty link leaves the tap with no effect.
                    if (link != null && link.isNotEmpty()) {
                        CMSNavUtils.nav(link, this)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            try {
                // If neither field was set, banner!! throws here and the catch below handles it.
                load("${Constant.IMAGE_BASE_URL}${banner!!.urlPath}")
                binding.bannerImage.setOnClickListener {
                    val link = banner!!.link
                    if (link != null && link.isNotEmpty()) {
                        CMSNavUtils.nav(link, this)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    private fun load(url: String) {

        // RGB_565 stores 2 bytes per pixel instead of 4, so a 1080x540 banner takes 1,166,400
        // bytes rather than 2,332,800. Below Android O, skipMemoryCache also keeps the decoded
        // image out of Glide's memory cache.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Glide.with(this) ties the request to the fragment's lifecycle, so the load stops
            // when the fragment is destroyed.
            Glide.with(this)
                    .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .asDrawable()
                    .load(url)
                    .skipMemoryCache(true)
                    .into(binding.bannerImage)
        } else {
            // From Android O on, the memory cache is left enabled.
            Glide.with(this)
                    .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .asDrawable()
                    .load(url)
                    .into(binding.bannerImage)
        }
    }
}
