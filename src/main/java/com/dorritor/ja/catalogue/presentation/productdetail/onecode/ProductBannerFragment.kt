/*
 * Shows a product's pictures and videos in a horizontal banner inside a parent product-detail
 * screen, sharing that parent's ProductDetailViewModel. When the view is created, banner() waits
 * for the first image response. It pairs pictures with videos by file name, leaving videos out
 * when the video setting forbids them. It then configures l4Banner and sets click handlers that
 * log events or open a link in a web view. chipUrl updates go to the banner as they arrive, and
 * auto-play turning follows onResume and onPause.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.onecode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.databinding.FragmentProductBannerBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductBannerFragment : Hilt_ProductBannerFragment() {

    private lateinit var binding: FragmentProductBannerBinding
    /**
     * Scoped to the parent fragment, so this fragment reads the product data the parent loaded.
     * requireParentFragment throws if this fragment has no parent.
     */
    val viewModel: ProductDetailViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The generic inflate result is cast to this layout's generated binding; any other layout
        // would fail here.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_product_banner, container, false
        ) as FragmentProductBannerBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        banner()
        observeChipImage()
    }

    private fun observeChipImage() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // stale binding.
        viewModel.chipUrl.observe(viewLifecycleOwner) { chipUrl ->
            binding.l4Banner.setChipUrl(chipUrl)
        }
    }

    private var isInitBanner = false

    private fun banner() {
        // A 3:4 box: 1080 px wide gives 1080 / 3 * 4 = 1440. Integer division comes first, so 1081
        // also gives 1440. The !! throws if the fragment has no context.
        val bannerHeight = context?.resources?.displayMetrics?.widthPixels!! / 3 * 4
        val layoutParams = ConstraintLayout.LayoutParams(0, 0)
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = bannerHeight

        // Runs the build only once per view: later emissions are ignored, so a reloaded image
        // set never replaces the first banner. The flag is reset here, so a recreated view is
        // filled again.
        isInitBanner = false
        viewModel.productImagesLiveData.observe(viewLifecycleOwner) { productImageResponseJson ->
            if (isInitBanner) return@observe
            val networkState = NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
            val videoSetting =
                AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
            // Videos are dropped when the setting is "NO", or when it is "WIFI" and
            // isMobileConnected reports true; any other setting keeps them.
            val isNoWifi =
                (videoSetting == "WIFI" && networkState) || videoSetting == "NO"


            val picList = productImageResponseJson.main1000
            // Copied so that removing matched videos below leaves the response's own list
            // unchanged.
            val videoList = DeepCloneUtil.deepClone(productImageResponseJson.video1000) as ArrayList<String>

            // Each image is preceded by its same-named video; leftover videos go at the end
            val mergeList = ArrayList<ImgOrVideoData>()
            picList?.forEach { urlOrVideo ->
                val picName: String = getSrcName(urlOrVideo)
                // Links are keyed by bare file name; linkUrl is null when there is no map or no
                // entry.
                val linkUrl: String? = productImageResponseJson.mainLinks?.get(picName)

                if (!isNoWifi) {
                    // Names are compared without folder or extension, so ".../p1.jpg" pairs with
                    // ".../p1.mp4". Only the first match is taken.
                    val res: String? = videoList.find { item ->
                        picName == getSrcName(item)
                    }
                    if (res != null) {
                        mergeList.add(ImgOrVideoData("", "Y", res))
                        // Removing the paired video keeps each video in the banner once, and
                        // leaves only unpaired ones for the tail.
                        videoList.removeAt(videoList.indexOf(res))
                    }
                }

                mergeList.add(ImgOrVideoData(urlOrVideo, "", "", linkUrl))
            }

            if (!isNoWifi) {
                videoList.forEach { url ->
                    mergeList.add(ImgOrVideoData("", "Y", url))
                }
            }

            binding.l4Banner.setImageHeight(bannerHeight)
                .setOrientation(LinearLayoutCompat.HORIZONTAL)
                .setShowNum(true)
                .setOffset(-1)
                .setL4(true)
                .setDataList(mergeList)
                .setLayoutParams(layoutParams)

            // A main-link tap logs "click_hanger" with the product short code, then opens the URL
            // in a web view.
            binding.l4Banner.setOnItemMainLinkClickListener { url ->
                context?.let {
                    FirebaseHelper(it).sendPDPGeneralEvent(
                        "click_hanger",
                        viewModel.productShortCode,
                        "product_detail",
                        viewModel.currentPid
                    )
                }
                webView(url)
            }

            binding.l4Banner.setOnItemClickListener { pos, isVideo ->
                context?.let {
                    FirebaseHelper(it).sendPDPGeneralEvent(
                        "click_image",
                        if (isVideo) "video" else "image",
                        "product_detail",
                        viewModel.currentPid
                    )
                }
            }
            // Set only after the banner is fully configured, so every later emission returns at
            // the top.
            isInitBanner = true
        }
    }

    /**
     * 获取图片或视频的名
     */
    fun getSrcName(url: String): String {
        // Returns the text between the last "/" and the last ".": "x/y/p1.jpg" gives "p1". If the
        // URL has no dot after its last slash, substring throws and "" is returned.
        return try {
            url.substring(
                url.lastIndexOf("/") + 1,
                url.lastIndexOf(".")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun webView(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        // Uses the parent's NavController because the action starts from the product details
        // destination. Nothing happens without a parent.
        parentFragment?.findNavController()?.navigateWithoutCrash(
            R.id.action_productDetailsFragment_to_webView, bundle
        )
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so an auto-playing banner turns only while the fragment is resumed.
        if (binding.l4Banner.isAutoPlay()) {
            binding.l4Banner.startTurning()
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.l4Banner.isAutoPlay()) {
            binding.l4Banner.stopTurning()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProductBannerFragment()
    }
}
