/*
 * Shows one home-page banner entry in a Groupie grid cell, either as a clickable image or as a
 * video with a cover image, and lays text, prices and up to two logos over it. bind sizes the cell
 * to contentHeight and calls load. load fills the overlay through loadMediaBanner, then either
 * sets up the player or falls back to the image path. For video it chooses between autoplay and
 * tap-to-play from the network setting, and a state listener swaps the cover for the video and
 * schedules a tip bubble. videoIsPause and videoPosition carry the playback state across unbind
 * and a later bind, and each tip registration made in load is undone in unbind.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.databinding.FragmentVideoOrImageBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.VideoTipsManager
import com.dorritor.ja.catalogue.utils.loadImage
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.xwray.groupie.databinding.GroupieViewHolder
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 支持图片或视频的item
 */
class ItemVideoOrImage(
    val contentData: CommonSectionDataBinResponse.Section.Prop.PropItem,
    private val fullScreenPosition: Int,
    private val fragment: HomeFragment,
    private val contentHeight: Int,
    val index: Int,
    private val currentTitle: String,
) : ItemBase<FragmentVideoOrImageBinding>(){

    /**
     * Stays null until the first bind. load returns early while it is null, but release and unbind
     * dereference it with !!, so they need a bind to have happened first.
     */
    private var binding: FragmentVideoOrImageBinding? = null
    /**
     * Set to true in bind and false in unbind; nothing in this class reads it.
     */
    var isBind = false
    /**
     * Has three states: null until the user acts, true after the user pauses, false after the user
     * chooses to play. In load, false starts playback at once even on a restricted network. In
     * state 3, true pauses the video right after it starts.
     */
    var videoIsPause: Boolean? = null
    /**
     * Saved in unbind and whenever the user pauses, and sought to when playback starts (state 3),
     * so a rebound cell resumes where it stopped.
     */
    private var videoPosition = 0L
    private var isMobileConnected = false
    private var videoSetting: String? = null
    /**
     * True when the setting is "NO", or when it is "WIFI" and the device is on mobile data. For
     * example, "WIFI" on mobile gives true, so the video waits for a tap instead of autoplaying.
     */
    var networkFlagForNotPlay = false

    /**
     * Created with no explicit looper, so it posts to the looper of the thread that constructs the
     * item. It only carries the delayed tip, and unbind clears it.
     */
    private var mHandler = Handler()

    /**
     * Cleared for image-only entries, when VideoTipsManager hides the tip, or when tips for this
     * position have expired. Once cleared, no tip is shown again.
     */
    var isVideoTipCanShow = true

    /**
     * Computes the network flag once at construction; load computes it again on every bind because
     * connectivity may have changed since.
     */
    init {
        isMobileConnected = NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
        videoSetting = AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
        networkFlagForNotPlay =
            videoSetting == "NO" || (videoSetting == "WIFI" && isMobileConnected)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_video_or_image
    }

    override fun bind(viewBinding: FragmentVideoOrImageBinding, position: Int) {
        binding = viewBinding
        isBind = true
        // The error text is replaced only when AppUtils.isHK() is true and AppUtils.isGu() is
        // false.
        val isHK = AppUtils.isHK()
        if (isHK && !AppUtils.isGu()) {
            binding!!.tvError.text = fragment.resources.getString(R.string.video_play_error_hk)
        }
        // Layout params are rewritten only when the height differs from contentHeight, which
        // avoids a needless relayout on rebind. The banner's bottom margin is 9% of the height,
        // for example 1000 px gives 90 px.
        if ((viewBinding.relativeLayout.layoutParams as? GridLayoutManager.LayoutParams)?.height != contentHeight) {
            viewBinding.relativeLayout.layoutParams =
                (viewBinding.relativeLayout.layoutParams as GridLayoutManager.LayoutParams).also {
                    it.height = contentHeight
                }
            viewBinding.bannerLayout.layoutParams =
                (viewBinding.bannerLayout.layoutParams as RelativeLayout.LayoutParams).also {
                    it.bottomMargin = (contentHeight * 0.09f).toInt()
                }
        }
        // Fills the overlay and the media each time the cell is bound.
        load()
    }

    fun load() {
        if (binding == null) return
        // Overlay text is filled when the entry has a url, or when it is a video with a cover;
        // otherwise the overlay views keep whatever they had before.
        if ((contentData.url ?: "").isNotEmpty()) {
            loadMediaBanner(contentData)
        } else {
            if (contentData.videoFlag == 1 && (contentData.coverUrl ?: "").isNotEmpty()) {
                loadMediaBanner(contentData)
            }
        }
        // Hides the tip first, so a recycled cell never shows a bubble left over from an earlier
        // item.
        visibilityOrGone(binding!!.fullScreenVideoTip, false)
        if (contentData.videoFlag == 1) {
            // Registers the callback so VideoTipsManager can hide this cell's tip and ask whether
            // it is visible; unbind removes the registration.
            VideoTipsManager.registerTip(fullScreenPosition, videoTipCallback)
            // Releases any previous player before a new URL is set, so a recycled cell does not
            // keep playing an earlier item.
            binding!!.video.release()
            isMobileConnected = NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
            videoSetting = AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
            networkFlagForNotPlay =
                videoSetting == "NO" || (videoSetting == "WIFI" && isMobileConnected)
            // Shows the cover image when there is one. Otherwise it decodes the first frame of the
            // proxied video into the image view (isFrame true).
            var proxyUrl = AndroidKotlinCleanMVVMApp.getNetProxyUrl(contentData.url)
            visibilityOrGone(binding!!.image, true)
            if ((contentData.coverUrl ?: "").isNotEmpty()) {
                loadImageWithClick(
                    binding!!,
                    contentData,
                    contentData.coverUrl ?: "",
                    isFrame = false
                )
            } else {
                proxyUrl?.let { loadImageWithClick(binding!!, contentData, proxyUrl, true) }
            }
            // The URL is always set, but start is called only when the network setting allows
            // autoplay.
            binding!!.video.setUrl(proxyUrl)
            if (!networkFlagForNotPlay) {
                binding!!.video.start()
            } else {
                // On the restricted path the shadow is shown and progress is paused. Tapping the
                // progress view then switches to the proxy URL requested with the extra true flag
                // and starts playback.
                visibilityOrGone(binding!!.videoProgressShadow, true)
                binding!!.videoProgressShadow.also {
                    it.setShadowed(true)
                    it.resetShadow()
                }
                binding!!.videoProgress.pause()
                val netProxyUrl =
                    AndroidKotlinCleanMVVMApp.getNetProxyUrl(contentData.url,true)
                binding!!.videoProgress.setOnProgressPauseOrResumeListener { isPause, progress ->
                    binding!!.video.setUrl(netProxyUrl)
                    videoIsPause = false
                    binding!!.video.start()
                    binding!!.videoProgressShadow.resetShadow()
                }
                // If the user already chose to play during an earlier binding, playback starts
                // straight away without waiting for another tap.
                if (videoIsPause == false) {
                    binding!!.video.setUrl(netProxyUrl)
                    videoIsPause = false
                    binding!!.video.start()
                }
            }
            binding!!.video.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {
                }

                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        // 播放出错
                        -1 -> {
                            if (binding!!.image.visibility != View.VISIBLE) {
                                visibilityOrGone(binding!!.playErrorLayout, true)
                                visibilityOrGone(binding!!.image, false)
                                visibilityOrGone(binding!!.videoProgressShadow, false)
                            }
                        }
                        // 开始播放
                        3 -> {
                            // Seeks to the saved position. If the user had paused, it pauses again
                            // immediately, so rebinding keeps the paused frame.
                            binding!!.video.also {
                                it.seekTo(videoPosition)
                                visibilityOrGone(binding!!.videoProgressShadow, true)
                                binding!!.videoProgressShadow.also {
                                    it.setShadowed(true)
                                    it.resetShadow()
                                }
                                binding!!.videoProgress.resume()
                                if (videoIsPause == true) {
                                    it.pause()
                                    binding!!.videoProgress.pause()
                                }
                                visibilityOrGone(binding!!.image, false)
                            }
                            // Replaces the tap-to-play listener with a toggle. When the callback
                            // reports isPause true, the video resumes; otherwise it pauses and
                            // stores the current position in videoPosition.
                            binding!!.videoProgress.setOnProgressPauseOrResumeListener { isPause, progress ->
                                if (isPause) {
                                    videoIsPause = false
                                    binding!!.video.resume()
                                } else {
                                    videoIsPause = true
                                    binding!!.video.pause()
                                    videoPosition = binding!!.video.currentPosition
                                }
                                binding!!.videoProgressShadow.resetShadow()
                            }
                        }
                        2 -> {
                            // In state 2 the progress shadow is shown and the tip bubble is
                            // scheduled.
                            visibilityOrGone(binding!!.videoProgressShadow, true)
                            binding!!.videoProgressShadow.also {
                                it.setShadowed(true)
                                it.resetShadow()
                            }
                            showVideoTips()
                        }
                    }
                }
            })

            // The tracking id joins position and index, for example fullScreenPosition 2 and index
            // 0 give "2_0". Navigation happens only when the entry has a link and the host is
            // MainActivity with a current nav host.
            binding!!.video.setOnClickListener {
                FirebaseHelper.instance().sendHomeBannerViewEvent(
                    contentData.url ?: "",
                    "${fullScreenPosition}_${index}",
                    contentData.link ?: "",
                    contentData.mediaBanner?.title?.joinToString(" ") ?: "",
                    "HOME_${currentTitle.lowercase()}",
                    contentData.linkName ?: "",
                    true
                )
                contentData.link?.let {
                    (fragment.activity as? MainActivity)?.currentNavHostFragment?.let { navHostFragment ->
                        CMSNavUtils.nav(it, navHostFragment)
                    }
                }
            }
        } else {
            // Image-only entries never show the video tip, and the progress shadow is hidden.
            isVideoTipCanShow = false
            visibilityOrGone(binding!!.videoProgressShadow, false)
            loadImageWithClick(binding!!, contentData)
        }
    }

    /**
     * url defaults to the entry's own url. isFrame loads frame 0 through Glide, which is how a
     * video URL becomes a still cover.
     */
    private fun loadImageWithClick(
        binding: FragmentVideoOrImageBinding,
        hData: CommonSectionDataBinResponse.Section.Prop.PropItem,
        url: String = hData.url ?: "",
        isFrame: Boolean = false,
    ) {
        visibilityOrGone(binding.image, true)
        if (isFrame) {
            Glide.with(binding.root.context).setDefaultRequestOptions(
                RequestOptions().frame(0)
            ).load(url).into(binding.image)
        } else {
            loadImage(binding.image, url)
        }
        // Sends the same tracking event and navigation as a video tap, so an image and a video
        // behave alike when clicked.
        binding.image.setOnClickListener {
            FirebaseHelper.instance().sendHomeBannerViewEvent(
                hData.url ?: "",
                "${fullScreenPosition}_${index}",
                hData.link ?: "",
                hData.mediaBanner?.title?.joinToString(" ") ?: "",
                "HOME_${currentTitle.lowercase()}",
                hData.linkName ?: "",
                true
            )
            hData.link?.let {
                (fragment.activity as? MainActivity)?.currentNavHostFragment?.let { navHostFragment ->
                    CMSNavUtils.nav(it, navHostFragment)
                }
            }
        }
    }

    private fun loadMediaBanner(hData: CommonSectionDataBinResponse.Section.Prop.PropItem) {
        // Each overlay field is hidden when its text is null or empty, so fields from an earlier
        // item cannot stay visible on a recycled cell.
        val binding = binding!!
        val mediaBanner = hData.mediaBanner
        // 商品名
        loadStringBannerText(
            binding.bannerModelName,
            mediaBanner?.modelName,
            mediaBanner?.modelNameColor
        )
        // Copyright
        loadStringArrayBannerText(
            binding.bannerCopyright,
            mediaBanner?.copyright,
            mediaBanner?.copyrightColor
        )
        // 特殊标签
        loadStringArrayBannerText(
            binding.bannerPromotionText,
            mediaBanner?.promotionText,
            mediaBanner?.promotionTextColor
        )
        //竖屏单品banner原价
        if (AppUtils.isGu()) {
            binding.bannerDualPrice.includeFontPadding = false
        }
        loadStringBannerText(
            binding.bannerDualPrice,
            mediaBanner?.dualPrice,
            mediaBanner?.dualPriceColor
        ).also {
            // The strike-through flag is ORed in on every call, so it stays set whether the price
            // is shown or hidden.
            binding.bannerDualPrice.paintFlags =
                binding.bannerDualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        //竖屏单品banner折扣率
        loadStringBannerText(
            binding.bannerDiscount,
            mediaBanner?.discount,
            mediaBanner?.discountColor
        )
        //竖屏单品banner自定义文字
        loadStringBannerText(
            binding.bannerPrefixPriceText,
            mediaBanner?.prefixPriceText,
            mediaBanner?.priceColor
        )
        //竖屏单品banner现价
        if (AppUtils.isGu()) {
            binding.bannerPrice.includeFontPadding = false
        }
        // The current price is shown uppercased and uses the same color as the prefix text.
        loadStringBannerText(
            binding.bannerPrice,
            mediaBanner?.price?.uppercase(),
            mediaBanner?.priceColor
        )
        // Item描述
        loadStringArrayBannerText(
            binding.bannerDescription,
            mediaBanner?.description,
            mediaBanner?.textColor
        )
        // Item的標題
        loadStringArrayBannerText(
            binding.bannerTitle,
            mediaBanner?.title,
            mediaBanner?.textColor
        )
        // 品牌logo
        mediaBanner?.logo?.let {
            // Shows at most two logos. Each width is its layout height times ratio, for example
            // height 40 and ratio 2.5 give width 100; a null or zero ratio keeps the existing
            // width.
            if (it.isNotEmpty()) {
                val size = it.size
                visibilityOrGone(binding.bannerLogo1, true)
                loadImage(binding.bannerLogo1, it[0].urlPath)
                it[0].ratio?.let { ratio ->
                    if (ratio != 0f) {
                        binding.bannerLogo1.layoutParams.also {
                            it.width = (binding.bannerLogo1.layoutParams.height * ratio).toInt()
                        }
                    }
                }
                if (size > 1) {
                    visibilityOrGone(binding.bannerLogo2, true)
                    loadImage(binding.bannerLogo2, it[1].urlPath)
                    it[1].ratio?.let { ratio ->
                        if (ratio != 0f) {
                            binding.bannerLogo2.layoutParams.also {
                                it.width =
                                    (binding.bannerLogo2.layoutParams.height * ratio).toInt()
                            }
                        }
                    }
                } else {
                    visibilityOrGone(binding.bannerLogo2, false)
                }
            } else {
                visibilityOrGone(binding.bannerLogo1, false)
                visibilityOrGone(binding.bannerLogo2, false)
            }
        } ?: kotlin.run {
            visibilityOrGone(binding.bannerLogo1, false)
            visibilityOrGone(binding.bannerLogo2, false)
        }
    }

    /**
     * 字符串列表按换行拼接后显示
     */
    private fun loadStringArrayBannerText(
        textView: TextView,
        showText: List<String>?,
        colorText: String?,
    ) {
        // Joins the lines with newlines and no trailing newline, for example ["A","B"] becomes
        // "A\nB".
        if (!showText.isNullOrEmpty()) {
            val sb = StringBuilder()
            showText.forEachIndexed { index, it ->
                if (index == showText.size - 1)
                    sb.append(it)
                else
                    sb.append(it).append("\n")
            }
            textView.text = sb.toString()
            if (colorText != null) {
                try {
                    // An unparsable color string is logged and the view keeps its current color; a
                    // null color also leaves the existing color unchanged.
                    textView.setTextColor(Color.parseColor(colorText))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            visibilityOrGone(textView, true)
        } else {
            visibilityOrGone(textView, false)
        }
    }

    /**
     * 单个字符串文本显示
     */
    private fun loadStringBannerText(
        textView: TextView,
        showText: String?,
        colorText: String?,
    ) {
        // Same rules as the list version, but for a single string with no joining.
        if (!showText.isNullOrEmpty()) {
            textView.text = showText
            if (colorText != null) {
                try {
                    textView.setTextColor(Color.parseColor(colorText))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            visibilityOrGone(textView, true)
        } else {
            visibilityOrGone(textView, false)
        }
    }

    /**
     * Held in a field so the same instance is passed to registerTip and unregisterTip, letting the
     * manager match the two calls.
     */
    private val videoTipCallback = object : VideoTipsManager.VideoTipCallback {
        override fun hideTip() {
            // Also clears isVideoTipCanShow, so a delayed post that is still pending will not show
            // the tip afterwards.
            isVideoTipCanShow = false
            binding?.also {
                visibilityOrGone(it.fullScreenVideoTip, false)
            }
        }

        override fun isTipVisible() =
            binding?.fullScreenVideoTip?.run { visibility == View.VISIBLE } ?: false
    }

    /**
     * 延迟展示视频提示气泡
     */
    private fun showVideoTips() {
        // Once tips for this position have expired, showing is switched off for the life of this
        // item.
        if (VideoTipsManager.hasTipsExpired(fullScreenPosition)) {
            isVideoTipCanShow = false
        }
        if (!isVideoTipCanShow) return
        // The flag is checked again inside the 100 ms delay because hideTip may run in the
        // meantime.
        mHandler.postDelayed({
            if (!isVideoTipCanShow) return@postDelayed
            // The tip shows only when the promotion has non-empty balloon text, and
            // VideoTipsManager is told which position displayed it.
            BigPromotionUtils.promotion?.balloonTipsForVideo.let {
                if (!it.isNullOrEmpty()) {
                    binding!!.fullScreenVideoTip.setText(
                        BigPromotionUtils.promotion?.balloonTipsForVideo ?: ""
                    )
                    visibilityOrGone(binding!!.fullScreenVideoTip, true)
                    VideoTipsManager.onFirstVideoPrepared(
                        fullScreenPosition,
                        BigPromotionUtils.promotion?.balloonTipsForVideo ?: ""
                    )
                }
            }
        }, 100)
    }

    override fun unbind(viewHolder: GroupieViewHolder<FragmentVideoOrImageBinding>) {
        super.unbind(viewHolder)
        // Drops any pending tip post so it cannot touch this binding after the cell is recycled.
        mHandler.removeCallbacksAndMessages(null)
        VideoTipsManager.unregisterTip(fullScreenPosition, videoTipCallback)
        // The position must be read before release, which discards the player, so that the next
        // bind can seek back to it.
        videoPosition = binding!!.video.currentPosition
        release()
        isBind = false
    }

    override fun release() {
        // Requires a prior bind because binding is dereferenced with !!.
        binding!!.video.release()
    }
}
