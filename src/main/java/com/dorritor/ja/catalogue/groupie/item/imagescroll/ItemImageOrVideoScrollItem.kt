/*
 * Binds one horizontally scrolling catalogue card that shows either an image or an inline video,
 * followed by two caption lines and a click target. bind() picks the image or video path from
 * data.media and sizes every visual to a square of five twelfths of the screen width. For video,
 * the app's video setting decides whether to play through the proxied URL or fall back to the
 * cover image. On playback error the cover or an error panel takes over. The last binding is kept
 * so the owner can call release() to stop playback.
 */
package com.dorritor.ja.catalogue.groupie.item.imagescroll

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ItemImageOrVideoScrollItemBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.isImageUrl
import com.dorritor.ja.catalogue.utils.loadImage
import com.dorritor.ja.catalogue.utils.loadStringUrlImageWithFinishBack
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.xwray.groupie.databinding.BindableItem
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class ItemImageOrVideoScrollItem(
    val fragment: Fragment, private val data: CommonSectionDataBinResponse.Section.Prop?,
    private val classifyName: String? = null
) : BindableItem<ItemImageOrVideoScrollItemBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_image_or_video_scroll_item
    }

    /**
     * Holds the most recent binding so release() can reach the video view after bind() has
     * returned.
     */
    private var binding: ItemImageOrVideoScrollItemBinding? = null
    /**
     * Each card takes exactly one span, whatever the grid's span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

    override fun bind(viewBinding: ItemImageOrVideoScrollItemBinding, position: Int) {
        binding = viewBinding
        // The error text is replaced only when isGu() is false and isHK() is true; otherwise the
        // layout's own text stays.
        if (!AppUtils.isGu() && AppUtils.isHK()) {
            binding?.tvError?.text =
                binding?.root?.context?.getString(R.string.video_play_error_hk)
        }
        binding?.apply {
            // Reset both error views first, because a reused view may still show them from an
            // earlier item's failed playback.
            playErrorLayout.visibilityOrGone(false)
            pre.visibilityOrGone(false)
            imageScrollItemText1.text = data?.picContent
            imageScrollItemText2.text = data?.btnContent
            var coverUrl: String? = data?.posterPath
            var videoUrl: String? = data?.urlPath
            // Only "Y" or "1" selects video; any other value, including null data, takes the image
            // branch below.
            if (data?.media == "Y" || data?.media == "1") {
                imageScrollItemIcon.visibility = View.GONE
                shimmerView.visibility = View.GONE
                video.visibility = View.VISIBLE
                val videoLayoutParams = video.layoutParams
                // Integer division runs before the multiply, e.g. 1080 / 12 = 90, then 90 * 5 =
                // 450 px; a width of 1085 gives the same 450.
                val videoWidth = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 12 * 5
                videoLayoutParams.width = videoWidth
                videoLayoutParams.height = videoWidth
                video.layoutParams = videoLayoutParams
                // Relative cover paths are prefixed with the configured image base URL; absolute
                // ones are kept.
                coverUrl = if (coverUrl?.startsWith("http") == true) {
                    coverUrl
                } else DefaultAppConfig.shared?.imgBaseUrl + coverUrl
                videoUrl = AndroidKotlinCleanMVVMApp.getNetProxyUrl(videoUrl)
                val noProxySetting =
                    AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
                //若wifi没连接不自动代理播放
                val isWifiNotConnectAutoProxy =
                    noProxySetting == "WIFI" && NetUtils.isMobileConnected(
                        AndroidKotlinCleanMVVMApp.instance()
                    )
                // "NO" never plays, and "WIFI" skips playback while a mobile connection is active;
                // both show the cover as a static image instead.
                if (noProxySetting == "NO" || isWifiNotConnectAutoProxy) {
                    imageScrollItemIcon.visibilityOrGone(true)
                    shimmerView.visibilityOrGone(true)
                    video.visibilityOrGone(false)
                    val layoutParams = imageScrollItemIcon.layoutParams
                    val width = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 12 * 5
                    layoutParams.width = width
                    layoutParams.height = width
                    imageScrollItemIcon.layoutParams = layoutParams
                    // The shimmer placeholder is made visible by the first callback and hidden by
                    // the second.
                    imageScrollItemIcon.loadStringUrlImageWithFinishBack(coverUrl, {
                        shimmerView.visibilityOrGone(true)
                    }, {
                        shimmerView.visibilityOrGone(false)
                    })
                } else {
                    imageScrollItemIcon.visibilityOrGone(false)
                    shimmerView.visibilityOrGone(false)
                    video.visibilityOrGone(true)
                    // The URL is set and the player released before start(), so a reused view
                    // drops its previous stream before the new one begins.
                    video.run {
                        setUrl(videoUrl) // 设置视频地址
                        release()
                        start()
                        setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                            override fun onPlayerStateChanged(playerState: Int) {

                            }

                            override fun onPlayStateChanged(playState: Int) {
                                when (playState) {
                                    VideoView.STATE_ERROR -> {
                                        // Without a usable image cover the generic error panel is
                                        // shown; otherwise the cover is loaded into the pre view.
                                        // Both are sized to the same square as the video.
                                        if (coverUrl.isNullOrEmpty() || !coverUrl.isImageUrl()) {
                                            this@apply.playErrorLayout.visibilityOrGone(true)
                                            val layoutParams =
                                                this@apply.playErrorLayout.layoutParams
                                            val width =
                                                ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 12 * 5
                                            layoutParams.width = width
                                            layoutParams.height = width
                                            this@apply.playErrorLayout.layoutParams = layoutParams
                                        } else {
                                            this@apply.pre.visibilityOrGone(true)
                                            val layoutParams = this@apply.pre.layoutParams
                                            val width =
                                                ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 12 * 5
                                            layoutParams.width = width
                                            layoutParams.height = width
                                            this@apply.pre.layoutParams = layoutParams
                                            this@apply.pre.loadImage(coverUrl)
                                        }
                                    }
                                }
                            }

                        })
                    }
                }

            } else {
                imageScrollItemIcon.visibilityOrGone(true)
                shimmerView.visibilityOrGone(true)
                video.visibilityOrGone(false)
                val layoutParams = imageScrollItemIcon.layoutParams
                val width = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 12 * 5
                layoutParams.width = width
                layoutParams.height = width
                imageScrollItemIcon.layoutParams = layoutParams
                // In image mode the picture comes from urlPath, not posterPath.
                imageScrollItemIcon.loadStringUrlImageWithFinishBack(data?.urlPath, {
                    shimmerView.visibilityOrGone(true)
                }, {
                    shimmerView.visibilityOrGone(false);
                })
            }
            // Both caption lines match the card's square width and wrap their height, so text
            // lines up under the media.
            val layoutParams = imageScrollItemText1.layoutParams
            val width = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 12 * 5
            layoutParams.width = width
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imageScrollItemText1.layoutParams = layoutParams
            val layoutParams2 = imageScrollItemText2.layoutParams
            layoutParams2.width = width
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imageScrollItemText2.layoutParams = layoutParams2
        }
        // The analytics event is sent only when a classifyName was given and the fragment is still
        // attached. Navigation always runs, with an empty link if none is set.
        binding?.imageScrollItem?.setOnClickListener {
            if (!classifyName.isNullOrEmpty() && fragment.context != null) {
                FirebaseHelper(
                    fragment.context!!
                ).sendNewGeneralEvent("click", data?.linkName ?: "", "L2_MENU_$classifyName")
            }
            CMSNavUtils.nav(
                data?.link ?: "", fragment
            )
        }
    }

    /**
     * Releases the player only if the last bind left the video visible; in image mode, or before
     * any bind, nothing happens.
     */
    fun release() {
        if (binding?.video?.visibility == View.VISIBLE) {
            binding?.video?.release()
        }
    }
}
