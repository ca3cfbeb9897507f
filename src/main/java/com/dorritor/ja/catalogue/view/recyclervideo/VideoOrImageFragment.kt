package com.dorritor.ja.catalogue.view.recyclervideo

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.databinding.FragmentVideoOrImageBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.loadImage
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Shows one page of a carousel, either a still image or a video with a cover, plus an optional
 * text and logo banner over it; the host passes the saved playback position and pause flag in and
 * out through the three listener setters.
 */
internal class VideoOrImageFragment : Fragment {

    /**
     * Set in onCreateView; load checks isInitialized, but onPause and onHiddenChanged read it
     * directly, so they rely on onCreateView having run first.
     */
    internal lateinit var binding: FragmentVideoOrImageBinding
    /**
     * Last saved playback position; written on pause, on hide and when the user pauses, handed to
     * the host through the listeners, and applied with seekTo each time the player reaches
     * STATE_PLAYING.
     */
    internal var videoPosition: Long = 0
    /**
     * True after the user pauses through the progress control; it makes the PLAYING handler pause
     * again at once and stops onHiddenChanged from resuming.
     */
    internal var videoIsPause = false
    /**
     * Items for the whole carousel; this fragment shows the one picked by toRealPosition, and the
     * list size also sets the progress bar's top margin.
     */
    private val contentData: ArrayList<CommonSectionDataBinResponse.Section.Prop.PropItem>
    /**
     * Raw pager position, which counts one padding page on each side of the real items.
     */
    private val position: Int
    private val fullScreenPosition: Int
    /**
     * Snapshot taken at creation; load and onHiddenChanged refresh it together with videoSetting
     * before recomputing the flag below.
     */
    private var isMobileConnected =
        NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
    private var videoSetting = AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
    /**
     * True when the setting is "NO", or "WIFI" while on mobile data; when true the video is not
     * started automatically. Example: "WIFI" on mobile data gives true, and "WIFI" on Wi-Fi gives
     * false.
     */
    var networkFlagForNotPlay =
        videoSetting == "NO" || (videoSetting == "WIFI" && isMobileConnected)
    /**
     * Called from onPause with videoPosition and videoIsPause so the host can keep the playback
     * state.
     */
    private var pauseListener: ((Long, Boolean) -> Unit)? = null
    /**
     * Invoked in onResume; the pair's first value becomes videoPosition and its second becomes
     * videoIsPause.
     */
    private var resumeListener: (() -> Pair<Long, Boolean>)? = null
    /**
     * Invoked in onResume before load; its Int result is discarded.
     */
    private var currentTapPositionListener: (() -> Int)? = null

    fun setMyPauseListener(pListener: (Long, Boolean) -> Unit) {
        pauseListener = pListener
    }

    fun setMyResumeListener(pListener: () -> Pair<Long, Boolean>) {
        resumeListener = pListener
    }

    fun setCurrentTapPositionListener(pListener: () -> Int) {
        currentTapPositionListener = pListener
    }

    /**
     * Main constructor; position is the raw pager index, padding pages included.
     */
    constructor(
        contentData: ArrayList<CommonSectionDataBinResponse.Section.Prop.PropItem>,
        position: Int,
        fullScreenPosition: Int
    ) {
        this.contentData = contentData
        this.position = position
        this.fullScreenPosition = fullScreenPosition
    }

    /**
     * No-argument constructor for re-creation by the framework; with its empty list, load shows
     * nothing.
     */
    constructor() {
        this.contentData =
            ArrayList<CommonSectionDataBinResponse.Section.Prop.PropItem>()
        this.position = 0
        this.fullScreenPosition = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_video_or_image,
            container, false
        )
        // HK but not Gu gets a region-specific error text; every other case keeps the layout's
        // default.
        if (AppUtils.isHK() && !AppUtils.isGu()) {
            binding.tvError.text = resources.getString(R.string.video_play_error_hk)
        }
            binding.videoProgress?.run {
                ((layoutParams) as ConstraintLayout.LayoutParams).let {
                    // Margin grows with the item count n as (n−1)·dp_3 + n·dp_4 + dp_65; for 3
                    // items that is 2·dp_3 + 3·dp_4 + dp_65.
                    it.topMargin =
                        contentData.size.minus(1) * requireContext().resources.getDimensionPixelOffset(R.dimen.dp_3) +
                                contentData.size * requireContext().resources.getDimensionPixelOffset(R.dimen.dp_4) +
                                requireContext().resources.getDimensionPixelOffset(R.dimen.dp_65)
                    // Assigning layoutParams back makes the view apply the changed margin.
                    layoutParams = it
                }
            }

        return binding.root
    }

    /**
     * Binds the current item to the views; onResume calls it each time, so URLs and listeners are
     * set again on every resume. It does nothing before the view is inflated or when the list is
     * empty.
     */
    fun load() {
        if (this@VideoOrImageFragment::binding.isInitialized) {
            if (contentData.isNullOrEmpty().not()) {
                // The index comes from toRealPosition, so padding pages show the wrapped item.
                contentData[toRealPosition()].let { propItem ->
                    if (propItem.url.isNullOrEmpty().not()) {
                        loadMediaBanner(propItem)
                    } else {
                        if (propItem.videoFlag != null && propItem.videoFlag == 1 && propItem.coverUrl.isNullOrEmpty().not()) {
                            loadMediaBanner(propItem)
                        }
                    }

                    // videoFlag 1 marks a video; any other value, null included, takes the image
                    // path.
                    if (propItem.videoFlag != 1) {
                        loadImg(binding, propItem)
                    } else {
                        // Read again so that a network change since construction is respected.
                        isMobileConnected =
                            NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
                        videoSetting =
                            AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
                        networkFlagForNotPlay =
                            videoSetting == "NO" || (videoSetting == "WIFI" && isMobileConnected)
                        AndroidKotlinCleanMVVMApp
                            .getNetProxyUrl(propItem.url).let { proxyUrl ->
                                if (contentData.size + 1 == position) {
                                    binding.image.visibilityOrGone(true)
                                    // frame(0L) makes Glide decode the video's first frame as a
                                    // still image.
                                    Glide.with(binding.root.context)
                                        .setDefaultRequestOptions(RequestOptions().frame(0L))
                                        .load(proxyUrl)
                                        .into(binding.image)
                                } else {
                                    binding.image.visibilityOrGone(true)
                                    // A cover URL is preferred; without one, the video's first
                                    // frame serves as the cover.
                                    if (propItem.coverUrl.isNullOrEmpty()) {
                                        Glide.with(binding.root.context)
                                            .setDefaultRequestOptions(RequestOptions().frame(0L))
                                            .load(proxyUrl)
                                            .into(binding.image)
                                    } else
                                        loadImage(binding.image, propItem.coverUrl)
                                    binding.video?.run {
                                        setUrl(proxyUrl)
                                        // Starts at once when the network setting allows autoplay.
                                        if (!networkFlagForNotPlay) {
                                            binding.video.start()
                                        } else {
                                            binding.videoProgress?.let {
                                                // A progress bar that is already visible (shown by
                                                // an earlier prepare, play or this branch) means
                                                // playback starts without waiting for a tap.
                                                if (it.visibility == View.VISIBLE) {
                                                    binding.video.start()
                                                } else {
                                                    with(it) {
                                                        // Otherwise the bar shows a play icon and playback
                                                        // waits for the user's tap.
                                                        changePlayIcon()
                                                        visibilityOrGone(true)
                                                        // The listener only removes itself once the bar has
                                                        // a visible area on screen.
                                                        viewTreeObserver
                                                            .addOnGlobalLayoutListener(object :
                                                                ViewTreeObserver.OnGlobalLayoutListener {
                                                                override fun onGlobalLayout() {
                                                                    if (it.getGlobalVisibleRect(Rect())) {
                                                                        it.viewTreeObserver.removeOnGlobalLayoutListener(
                                                                            this
                                                                        )
                                                                    }
                                                                }

                                                            })
                                                    }

                                                    // Second proxy URL, built with the extra true
                                                    // argument; the player switches to it when the user
                                                    // taps play.
                                                    val urlByteRange =
                                                        AndroidKotlinCleanMVVMApp.getNetProxyUrl(
                                                            propItem.url, true
                                                        )
                                                    // The tap sets that URL, clears the pause flag and
                                                    // starts; the PLAYING handler later replaces this
                                                    // listener.
                                                    it.setOnProgressPauseOrResumeListener { isPause, _ ->
                                                        binding.video.setUrl(urlByteRange)
                                                        videoIsPause = false
                                                        binding.video.start()
                                                    }

                                                }
                                            }
                                        }
                                        binding.video.setOnStateChangeListener(object :
                                            BaseVideoView.OnStateChangeListener {

                                            override fun onPlayerStateChanged(playerState: Int) {

                                            }

                                            override fun onPlayStateChanged(playState: Int) {
                                                when (playState) {
                                                    VideoView.STATE_PREPARED -> {
                                                        // The progress bar is shown as soon as the player is
                                                        // prepared.
                                                        binding.videoProgress?.visibilityOrGone(true)
                                                    }
                                                    VideoView.STATE_ERROR -> {//播放错误
                                                        // The error layout appears only when the cover is
                                                        // not visible, so a failure behind a shown cover
                                                        // leaves the cover in place.
                                                        if (binding.image.visibility != View.VISIBLE) {
                                                            binding.playErrorLayout.visibilityOrGone(
                                                                true
                                                            )
                                                            binding.image.visibilityOrGone(false)
                                                            binding.videoProgress?.visibilityOrGone(
                                                                false
                                                            )
                                                        }
                                                    }
                                                    VideoView.STATE_PLAYING -> {
                                                        // Seeks to the saved position on every change to
                                                        // PLAYING, so playback continues from the last pause
                                                        // or from the host's value.
                                                        binding.video.seekTo(videoPosition)
                                                        binding.videoProgress?.visibilityOrGone(true)
                                                        binding.videoProgress?.resume()
                                                        // A restored paused state pauses the video and bar
                                                        // again right after the seek.
                                                        if (videoIsPause) {
                                                            binding.video.pause()
                                                            binding.videoProgress?.pause()
                                                        }
                                                        binding.image.visibilityOrGone(false)
                                                        // Rebinds the tap: when the callback reports isPause
                                                        // true it resumes and clears the flag; otherwise it
                                                        // pauses, sets the flag and saves the position.
                                                        binding.videoProgress?.setOnProgressPauseOrResumeListener { isPause, _ ->
                                                            if (isPause) {
                                                                videoIsPause = false
                                                                binding.video.resume()
                                                            } else {
                                                                videoIsPause = true
                                                                binding.video.pause()
                                                                videoPosition =
                                                                    binding.video.currentPosition
                                                            }
                                                        }

                                                    }
                                                }
                                            }

                                        })
                                    }

                                    // Tapping the video sends an "L1" analytics event with
                                    // linkName, then navigates through CMSNavUtils when hosted by
                                    // MainActivity with a nav host; each step is skipped when its
                                    // field is null.
                                    binding.video?.setOnClickListener {
                                        propItem.linkName?.let { linkName ->
                                            FirebaseHelper(binding.root.context).sendHomeGAEvent(
                                                "L1",
                                                linkName,
                                                true
                                            )
                                        }
                                        propItem.link?.let { link ->
                                            (activity as? MainActivity)?.currentNavHostFragment?.let { navHostFragment ->
                                                CMSNavUtils.nav(link, navHostFragment)
                                            }
                                        }
                                    }
                                }


                            }
                    }
                }
            }
        }
    }

    /**
     * Fills each banner view from mediaBanner; a null mediaBanner passes nulls, and the helpers
     * then leave those views as they are.
     */
    private fun loadMediaBanner(hData: CommonSectionDataBinResponse.Section.Prop.PropItem) {
        //ModelName
        loadStringBannerText(
            binding.bannerModelName,
            hData.mediaBanner?.modelName,
            hData.mediaBanner?.modelNameColor
        )
        //Copyright
        loadStringArrayBannerText(
            binding.bannerCopyright,
            hData.mediaBanner?.copyright,
            hData.mediaBanner?.copyrightColor
        )
        //PromotionText
        loadStringArrayBannerText(
            binding.bannerPromotionText,
            hData.mediaBanner?.promotionText,
            hData.mediaBanner?.promotionTextColor
        )
        //DualPrice
        if (AppUtils.isGu()) binding.bannerDualPrice.setIncludeFontPadding(false)
        loadStringBannerText(
            binding.bannerDualPrice,
            hData.mediaBanner?.dualPrice,
            hData.mediaBanner?.dualPriceColor
        )
        // The strike-through flag is added to the dual price every time, whether or not the text
        // is shown.
        binding.bannerDualPrice.paintFlags =
            binding.bannerDualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        //Discount
        loadStringBannerText(
            binding.bannerDiscount,
            hData.mediaBanner?.discount,
            hData.mediaBanner?.discountColor
        )
        //PriceText
        loadStringBannerText(
            binding.bannerPrefixPriceText,
            hData.mediaBanner?.prefixPriceText,
            hData.mediaBanner?.priceColor
        )
        // Under Gu the price drops its font padding, the same as the dual price.
        if (AppUtils.isGu()) binding.bannerPrice.setIncludeFontPadding(false)
        //Price
        loadStringBannerText(
            binding.bannerPrice,
            hData.mediaBanner?.price?.uppercase(),
            hData.mediaBanner?.priceColor
        )

        //Description
        loadStringArrayBannerText(
            binding.bannerDescription,
            hData.mediaBanner?.description,
            hData.mediaBanner?.textColor
        )
        //Title
        loadStringArrayBannerText(
            binding.bannerTitle,
            hData.mediaBanner?.title,
            hData.mediaBanner?.textColor
        )

        // Logo
        if (hData.mediaBanner?.logo.isNullOrEmpty()
                .not() && (hData.mediaBanner?.logo?.size ?: 0) > 1
        ) {
            // With two or more logos, the first two are shown and any others are ignored.
            binding.bannerLogo1.loadImage(hData.mediaBanner?.logo?.get(0)?.urlPath)
            // Width is the layout height times the ratio, for example height 40 and ratio 2.5 give
            // width 100; a ratio of 0 or 1 leaves the size unchanged.
            hData.mediaBanner?.logo?.get(0)?.ratio?.let { ratio ->
                if (ratio != 0f && ratio != 1f) {
                    binding.bannerLogo1.layoutParams.apply {
                        width = (binding.bannerLogo1.layoutParams.height * ratio).toInt()
                    }
                }
            }
            binding.bannerLogo2.loadImage(hData.mediaBanner?.logo?.get(1)?.urlPath)
            hData.mediaBanner?.logo?.get(1)?.ratio?.let { ratio ->
                if (ratio != 0f && ratio != 1f) {
                    binding.bannerLogo2.layoutParams.apply {
                        width = (binding.bannerLogo2.layoutParams.height * ratio).toInt()
                    }
                }
            }
        } else if (hData.mediaBanner?.logo.isNullOrEmpty().not()) {
            // Exactly one logo: only the first slot is filled.
            binding.bannerLogo1.loadImage(hData.mediaBanner?.logo?.get(0)?.urlPath)
            hData.mediaBanner?.logo?.get(0)?.ratio?.let { ratio ->
                if (ratio != 0f && ratio != 1f) {
                    binding.bannerLogo1.layoutParams.apply {
                        width = (binding.bannerLogo1.layoutParams.height * ratio).toInt()
                    }
                }
            }
        }
    }

    /**
     * Joins the lines with "\n" and adds none after the last, so ["A", "B"] becomes "A\nB". A view
     * that is already visible is skipped, so a repeated load does not overwrite it, and a null or
     * empty list leaves the view hidden.
     */
    private fun loadStringArrayBannerText(
        textView: TextView,
        showText: List<String>?,
        colorText: String?,
    ) {
        if (textView.visibility != View.VISIBLE) {
            if (showText.isNullOrEmpty().not()) {
                var text = StringBuilder()
                showText?.forEachIndexed { index, data ->
                    text = if (index == (showText.size - 1)) {
                        text.append(data)
                    } else {
                        text.append(data).append("\n")
                    }
                }
                textView.text = text.toString()
                if (colorText != null) {
                    try {
                        // parseColor throws on an unknown colour string; the exception is caught
                        // and the text keeps its default colour but is still shown.
                        textView.setTextColor(Color.parseColor(colorText))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                textView.visibilityOrGone(true)
            }
        }
    }

    /**
     * Single-string version with the same visibility and colour rules.
     */
    private fun loadStringBannerText(
        textView: TextView,
        showText: String?,
        colorText: String?,
    ) {
        if (textView.visibility != View.VISIBLE) {
            if (showText.isNullOrEmpty().not()) {
                textView.text = showText
                if (colorText != null) {
                    try {
                        textView.setTextColor(Color.parseColor(colorText))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                textView.visibilityOrGone(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        resumeListener?.let {
            // The listener is invoked twice, once for each value of the pair.
            videoPosition = it()?.first!!
            videoIsPause = it()?.second!!
        }
        currentTapPositionListener?.let {
            // Called only for its side effect; the returned position is not used.
            it()
        }
        // Runs after the state is restored, so the PLAYING handler seeks to the host's position.
        load()
    }

    override fun onPause() {
        super.onPause()
        binding.video?.pause()
        binding.videoProgress?.pause()
        // Only a positive position is saved, so a video that never started keeps the earlier
        // value.
        if (binding.video.currentPosition > 0)
            videoPosition = binding.video?.currentPosition!!
        // Hands the saved state to the host before the progress bar is hidden.
        pauseListener?.let {
            it(
                videoPosition,
                videoIsPause
            )
        }
        // Hidden here; the next load or prepare decides whether to show it again.
        binding.videoProgress?.visibilityOrGone(false)
        if (isVisible) {

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // The network flag is recomputed on hide so that the check below uses current
            // conditions.
            isMobileConnected = NetUtils.isMobileConnected(
                AndroidKotlinCleanMVVMApp.instance()
            )
            videoSetting =
                AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
            networkFlagForNotPlay =
                videoSetting == "NO" ||
                        (videoSetting == "WIFI" &&
                                isMobileConnected)
            // When hidden, playback is paused if the network setting blocks autoplay or the video
            // is playing, and the current position is always saved.
            if (networkFlagForNotPlay || binding.video.isPlaying) {
                binding.video.pause()
                binding.videoProgress?.pause()
            }
            // The position is saved after the pause, whichever branch ran.
            videoPosition = binding.video?.currentPosition!!
        } else {
            isResumed
            // Showing again resumes only when the fragment is resumed, the network allows playback
            // and the user had not paused.
            if (isResumed && !networkFlagForNotPlay && !videoIsPause) {
                binding.video.resume()
                // The progress bar resumes only if the video is actually playing after resume.
                if (binding.video.isPlaying) binding.videoProgress?.resume()
            }
        }

    }

    /**
     * Shows the item's image URL and gives the image the same analytics and navigation tap as the
     * video.
     */
    private fun loadImg(
        binding: FragmentVideoOrImageBinding,
        hData: CommonSectionDataBinResponse.Section.Prop.PropItem,
    ) {
        binding.image.visibilityOrGone(true)
            loadImage(binding.image, hData.url)
        binding.image.setOnClickListener {
            hData.linkName?.let { linkName ->
                FirebaseHelper(binding.root.context).sendHomeGAEvent(
                    "L1",
                    linkName,
                    true
                )
            }
            hData.link?.let { link ->
                (activity as? MainActivity)?.currentNavHostFragment?.let { navHostFragment ->
                    CMSNavUtils?.nav(link, navHostFragment)
                }
            }
        }
    }

    // Maps the pager position (with one extra page on each side) to an index in contentData
    private fun toRealPosition(): Int {
        // With 3 items: position 0 maps to index 2 (the last item), positions 1 to 3 map to 0 to
        // 2, and 4 maps to 0; any other out-of-range value also maps to the last item.
        var index = position
        if (index < 1 || index > contentData.size) {
            if (index == contentData.size + 1) return 0
            index = contentData.size
        }
        return index - 1
    }
}
