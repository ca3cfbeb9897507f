/*
 * Binds one video section from the catalogue response into a Groupie row: it works out the poster
 * URL, fills the optional media-banner texts, sizes the player and poster once the view is laid
 * out, and decides whether the play button shows and whether playback starts. bind keeps the view
 * binding in a field so that unbind, through release, can free the player when the row is
 * recycled. The poster path and the autoplay decision worked out early in bind are captured by the
 * posted block, the click listener and the state listener, which all run later.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ItemVideoBinding
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.isImageUrl
import com.dorritor.ja.catalogue.utils.isY
import com.dorritor.ja.catalogue.utils.loadImage
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.video.StandardVideoController
import com.xwray.groupie.databinding.GroupieViewHolder
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 视频组件
 */
class ItemVideo(
    private val section: CommonSectionDataBinResponse.Section,
    private val fragment: Fragment,
    private val marginH: Int = 0
) :
    ItemBase<ItemVideoBinding>() {
    /**
     * Holds the last bound view binding. unbind does not clear it, so a later release() call still
     * reaches the same player.
     */
    private var binding: ItemVideoBinding? = null



    override fun bind(viewBinding: ItemVideoBinding, position: Int) {
        binding = viewBinding
        // The error text is replaced only when isGu() is false and isHK() is true; in every other
        // case the layout's own text stays.
        if (!AppUtils.isGu()){
            if(AppUtils.isHK()){
                binding?.tvError?.text = binding?.root?.context?.getString(R.string.video_play_error_hk)
            }
        }

        // A posterPath starting with "http" is used as is. Anything else, null included, is
        // appended to imgBaseUrl, so a null path yields the base URL followed by the text "null".
        val poster: String?
        if (section.posterPath?.startsWith("http") == true) {
            poster = section.posterPath
        } else {
            poster = DefaultAppConfig.shared.imgBaseUrl + section.posterPath
        }

        val posterPath = poster

        // 媒体横幅: 标题 / 描述 / 模特名
        viewBinding.tvMediaBannerTitle.visibility = View.GONE
        viewBinding.tvMediaBannerDescription.visibility = View.GONE
        viewBinding.tvMediaBannerModelName.text = null
        // The three banner views were reset just above, so a recycled row does not keep texts from
        // an earlier section when this section has no banner.
        if(section.mediaBanner != null){
            // Banner texts are filled only when the section has a video URL or a poster path.
            if(!section.urlPath.isNullOrEmpty() || !section.posterPath.isNullOrEmpty()){
                if(section.mediaBanner?.title != null && section.mediaBanner != null && section.mediaBanner!!.title != null && !section.mediaBanner!!.title.isNullOrEmpty()){
                    var text = ""
                    // Joins the title lines with newlines and no trailing one, so ["A", "B"]
                    // becomes "A\nB". The colour falls back to white when textColor is null.
                    for (i in 0..section.mediaBanner!!.title!!.size - 1) {
                        if(i == section.mediaBanner!!.title!!.size - 1){
                            text = text + section.mediaBanner!!.title!![i]
                        }else{
                            text = text + section.mediaBanner!!.title!![i] + "\n"
                        }
                    }
                    viewBinding.tvMediaBannerTitle.visibility = View.VISIBLE
                    viewBinding.tvMediaBannerTitle.text = text
                    viewBinding.tvMediaBannerTitle.setTextColor(Color.parseColor(section.mediaBanner?.textColor ?: "#FFFFFF"))
                }else{
                    viewBinding.tvMediaBannerTitle.visibility = View.GONE
                }
                if(section.mediaBanner?.description != null && section.mediaBanner != null && section.mediaBanner!!.description != null && !section.mediaBanner!!.description.isNullOrEmpty()){
                    var text = ""
                    for (i in 0..section.mediaBanner!!.description!!.size - 1) {
                        if(i == section.mediaBanner!!.description!!.size - 1){
                            text = text + section.mediaBanner!!.description!![i]
                        }else{
                            text = text + section.mediaBanner!!.description!![i] + "\n"
                        }
                    }
                    viewBinding.tvMediaBannerDescription.visibility = View.VISIBLE
                    viewBinding.tvMediaBannerDescription.text = text
                    viewBinding.tvMediaBannerDescription.setTextColor(Color.parseColor(section.mediaBanner?.textColor ?: "#FFFFFF"))
                }else{
                    viewBinding.tvMediaBannerDescription.visibility = View.GONE
                }
                // The model name is set here even when it is null, which leaves the view empty.
                viewBinding.tvMediaBannerModelName.text = section.mediaBanner?.modelName
                viewBinding.tvMediaBannerModelName.setTextColor(Color.parseColor(section.mediaBanner?.modelNameColor ?: "#FFFFFF"))
            }
        }

        // Runs after the view is attached, because getLocationInWindow needs the view's place on
        // screen. The width is the real screen width minus marginH.
        viewBinding.video.post {
            //告知视频高度
            val param = viewBinding.video.layoutParams
            param.width = ScreenUtil.getRealScreenRelatedWidth(fragment.context) - marginH
            // For section 1 with kvAreaFlag "Y" in a CommodityItemFragment with no margin, the
            // video fills from its top edge to the screen bottom, less dp_65. That offset is 0
            // when the fragment has no activity.
            if (section.sectionId == 1 && section.kvAreaFlag == "Y" && fragment is CommodityItemFragment && marginH == 0) {
                val location = IntArray(2)
                viewBinding.video.getLocationInWindow(location)
                val y = location[1]
                val height = ScreenUtil.getRealScreenRelatedHeight(fragment.context) - y
                val pixel = fragment.activity?.let {activity ->
                    activity.resources?.let {
                        it.getDimensionPixelSize(R.dimen.dp_65)
                    }
                } ?: 0
                param.height = height - pixel
            } else {
                // Otherwise the height is width divided by aspectRatio, with a null or 0 ratio
                // treated as 1. For example, width 1080 and ratio 1.5 give 720, and a ratio of 0
                // gives a 1080 square.
                param.height = ((section.aspectRatio?: 0f).let {ar -> if (ar == 0f) 1f else ar} .let { ar -> param.width / ar }).toInt()
            }
            viewBinding.video.layoutParams = param

            // A new controller is built on every bind. It receives the poster, the link (empty
            // when null), the video style and the autoplay flag.
            val controller = StandardVideoController(viewBinding.root.context)
            controller.addDefaultControlComponent(
                posterPath,
                section.link ?: "",
                fragment, true,section.videoStyle, section.autoplay.isY())
            viewBinding.video.setVideoController(controller as BaseVideoController?)//设置控制器

            // The poster view gets the same size as the video so that it covers it exactly. Its
            // image is loaded only if it is visible.
            val logoParams = viewBinding.pre.layoutParams
            logoParams.apply {
                width = param.width
                height = param.height
            }
            viewBinding.pre.layoutParams = logoParams

            if (viewBinding.pre.isVisible) {
                viewBinding.pre.loadImage(posterPath)
            }
        }

        if (!section.name.isNullOrEmpty()) {
            viewBinding.title.isVisible = true
            viewBinding.title.text = section.name ?: ""
        } else {
            viewBinding.title.isVisible = false
        }


        // noAutoPlay is true when the setting is "NO", or when it is "WIFI" and the device is on
        // mobile data. Because && binds tighter than ||, "WIFI" on Wi-Fi gives false.
        val mobileConnected =
            NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance()) //是否为数据连接 流量
        val settingVideo =
            AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
        val noAutoPlay =
            settingVideo == "NO" || settingVideo == "WIFI" && mobileConnected //设置了不自动播放视频
        // With autoplay "Y" and noAutoPlay, the button is hidden. In the other cases it shows only
        // when videoStyle is null or equals "default", ignoring case.
        if (section.autoplay == "Y") { //自动播放
            if (noAutoPlay) { //并且设置了不自动播放
                binding?.playBtn?.isVisible = false //->不显示开始按钮
            } else { //自动播放 不关不开
                binding?.playBtn?.isVisible =
                    !(section.videoStyle != null && !"default".equals(section.videoStyle, true)) //根据样式
            }
        } else {
            binding?.playBtn?.isVisible =
                !(section.videoStyle != null && !"default".equals(section.videoStyle, true))
        }
        // Shows ic_play only when playback will start in this bind and ic_stop otherwise. The
        // click listener swaps the icons the same way, so the icon follows the player state.
        if (binding?.playBtn!!.isVisible) {
            if (!section.urlPath.isNullOrEmpty() && section.autoplay == "Y" && !noAutoPlay) { //有链接 && 自动播放 && 未设置不自动播放 -> 自动播放
                //显示暂停按钮
                viewBinding.playBtn.setImageResource(R.drawable.ic_play)
            } else {
                //显示开始按钮
                viewBinding.playBtn.setImageResource(R.drawable.ic_stop)
            }

            viewBinding.playBtn.setOnClickListener { //点击播放暂停按钮控制是否播放
                if (viewBinding.video.isPlaying) {
                    viewBinding.video.pause()
                    viewBinding.playBtn.setImageResource(R.drawable.ic_stop)
                } else {
                    viewBinding.video.start()
                    viewBinding.playBtn.setImageResource(R.drawable.ic_play)
                }
            }
        }

        if (viewBinding.video.context != null) {
            viewBinding.video.setOnStateChangeListener(object :
                BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {}

                //播放状态
                override fun onPlayStateChanged(playState: Int) {
                    // On a playback error, the poster comes back if the path passes isImageUrl.
                    // Otherwise the error layout is shown in its place.
                    if (playState == VideoView.STATE_ERROR) {
                        if (viewBinding.playBtn.isVisible) {
                            viewBinding.playBtn.setImageResource(R.drawable.ic_stop)
                        }
                        if (!posterPath.isNullOrEmpty() && posterPath.isImageUrl()){
                            viewBinding.pre.visibilityOrGone(true)
                            viewBinding.pre.loadImage(posterPath)
                        }else{
                            viewBinding.playErrorLayout.visibilityOrGone(true)
                        }
                    }
                }
            })
            // release() runs before setUrl so that a recycled player drops the earlier video. With
            // autoplay on, the URL is always set but start() is called only when noAutoPlay is
            // false. Without autoplay, true is passed to getNetProxyUrl.
            if (!section.urlPath.isNullOrEmpty()) {
                viewBinding.video.isVisible = true
                //视频重置并加载新url播放 -------外部链接URL
                viewBinding.video.release()
                if(section.autoplay == "Y"){
                    if (noAutoPlay) {
                        viewBinding.video.setUrl(AndroidKotlinCleanMVVMApp.getNetProxyUrl(section.urlPath))
                    } else {
                        viewBinding.video.setUrl(AndroidKotlinCleanMVVMApp.getNetProxyUrl(section.urlPath))
                        viewBinding.video.start()
                    }
                }else{
                    viewBinding.video.setUrl(AndroidKotlinCleanMVVMApp.getNetProxyUrl(section.urlPath, true))
                }
            } else {
                // When there is no URL, both the video and the play button are hidden, overriding
                // the visibility decided above.
                viewBinding.video.isVisible = false
                viewBinding.playBtn.isVisible = false
            }
        }
    }

    /**
     * Releases the player when Groupie unbinds the row, so a recycled view does not keep playing
     * the old video.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemVideoBinding>) {
        super.unbind(viewHolder)
        release()
    }

    /**
     * Uses the stored binding, so it does nothing if bind has never run.
     */
    override fun release() {
        binding?.video?.release()
    }

    override fun getLayout(): Int {
        return R.layout.item_video
    }
}
