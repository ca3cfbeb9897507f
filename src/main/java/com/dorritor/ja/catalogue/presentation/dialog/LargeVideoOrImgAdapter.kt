/*
 * Shows a looping, swipeable list of full-size images and videos, with two extra padding items so
 * that both ends wrap around. onBindViewHolder maps each adapter position to a real item and
 * either loads a zoomable image or sets up an ExoVideoView with a rotating loading spinner. Video
 * views that may autoplay are kept in a position-keyed map, and setOnVideoPlayOrPause uses it to
 * pause all of them and start the one at the current page. Spinners are kept per binding, so a
 * recycled holder can cancel its old animation before it is bound again.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.LargeItemVideoOrImageLayoutBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData
import com.dorritor.ja.catalogue.view.video.ExoVideoView

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class LargeVideoOrImgAdapter(
    private val contentData: ArrayList<ImgOrVideoData>,
    private val onlyImg: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position (including the padding offset) mapped to the video view that may autoplay
     * there. Bind entries are removed by value when a holder is rebound.
     */
    private val videos: HashMap<Int, ExoVideoView> = hashMapOf()
    /**
     * Running spinner animation for each binding. It is removed and cancelled at the start of
     * every bind, so a recycled view never keeps spinning for its old item.
     */
    private val loadingAnimators = HashMap<LargeItemVideoOrImageLayoutBinding, ObjectAnimator>()
    var itemClickListener: (Int) -> Unit = {}
    /**
     * Receives the adapter position captured in loadImg, not the index into contentData.
     */
    var photoClickListener: (Int) -> Unit = {}
    /**
     * Receives the zoom scale reported by either the image or the video view.
     */
    var itemScaleListener: (Float) -> Unit = {}
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    fun setOnPhotoClickListener(listener: (Int) -> Unit) {
        photoClickListener = listener
    }

    fun setOnItemScaleListener(listener: (Float) -> Unit) {
        itemScaleListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: LargeItemVideoOrImageLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.large_item_video_or_image_layout, parent, false
        )
        return SimpleImgViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        with(holder as SimpleImgViewHolder) {
            // A recycled holder may still be registered under its old position, and its player may
            // still be running. Clearing both stops setOnVideoPlayOrPause from starting a view
            // that now shows another item.
            loadingAnimators.remove(binding)?.cancel()
            videos.values.removeAll { it == binding.video }
            binding.video.release()
            binding.playErrorLayout.visibilityOrGone(false)
            binding.videoLoading.visibilityOrGone(false)
            if (!AppUtils.isGu() && AppUtils.isHK()) {
                binding.tvError.text = binding.root.context.getString(R.string.video_play_error_hk)
            }

            // 计算新的位置以形成无限循环
            val newPosition = if (position in 1..contentData.size) {
                // With 3 items there are 5 positions: position 0 maps to index 2, positions 1 to 3
                // map to indexes 0 to 2, and position 4 maps back to index 0. Every position
                // indexes contentData, so binding needs a non-empty list.
                position - 1
            } else if (position == contentData.size + 1) {
                0
            } else {
                contentData.size - 1
            }
            val url = contentData[newPosition].url
            val data = contentData[newPosition]
            if (onlyImg) {
                loadImg(binding, url, holder.absoluteAdapterPosition)
            } else {
                if (contentData[newPosition].videoFlag == "Y" || contentData[newPosition].videoFlag == "1") {
                    var mProxyUrl = AndroidKotlinCleanMVVMApp.getNetProxyUrl(data.videoUrl)
                    val mobileConnected = NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
                    // Because && binds tighter than ||, netType is true for "NO", or for "WIFI"
                    // while on mobile data. For example, "WIFI" on Wi-Fi gives false, so the video
                    // autoplays.
                    val videoSetting = AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
                    // 设置为不自动播放（或仅WIFI播放但当前为移动网络）时只显示图片
                    val netType = videoSetting == "NO" || videoSetting == "WIFI" && mobileConnected
                    // 循环用的尾部附加项，只显示视频首帧
                    if (contentData.size + 1 == position) {
                        if (binding.image.visibility != View.VISIBLE) {
                            binding.image.visibility = View.VISIBLE
                        }
                        // This branch never registers the view in videos, so setOnVideoPlayOrPause
                        // for this position only pauses the others.
                        Glide.with(binding.root.context)
                            .setDefaultRequestOptions(RequestOptions().frame(0))
                            .load(mProxyUrl)
                            .into(binding.image)
                    } else {
                        var objectAnimator: ObjectAnimator? = null
                        if (netType) {
                            // With an empty cover URL nothing is loaded, and the item stays blank
                            // until the view is reused.
                            if (data.url.isNotEmpty()) {
                                binding.image.visibilityOrGone(true)
                                //这里是对原始URL的处理
                                val requestUrl: String = if (url.startsWith("http")) url else DefaultAppConfig.shared.imgBaseUrl + data.url
                                binding.image.enable()
                                binding.image.setOnImageScaleListener { itemScaleListener(it) }
                                // The custom target's setResource never sets the drawable.
                                // onResourceReady sets it directly, and a cleared load leaves the
                                // last image in place.
                                Glide.with(binding.root.context).applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).load(requestUrl).into(object : ImageViewTarget<Drawable>(binding.image) {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: com.bumptech.glide.request.transition.Transition<in Drawable>?,
                                    ) {
                                        super.onResourceReady(resource, transition)
                                        binding.image.setImageDrawable(resource)
                                    }

                                    override fun setResource(resource: Drawable?) {
                                        resource?.let {
                                            val imgScale = it.intrinsicHeight / it.intrinsicWidth
                                            ScreenUtil.getScreenWidth(binding.image.context)
                                            ScreenUtil.getScreenHeight(binding.image.context)
                                            // Caps zoom at 4.0 for each loaded drawable.
                                            binding.image.setMaxScale(4.0f)
                                        }
                                    }
                                })
                            }
                        } else {
                            // The spinner turns 0 to 360 degrees every 1200 ms, linearly and
                            // forever, until the state listener or the next bind cancels it.
                            binding.videoLoading.visibilityOrGone(true)
                            binding.videoLoading.setImageDrawable(ResourcesCompat.getDrawable(binding.videoLoading.context.resources,R.drawable.ic_video_loading,null))
                            objectAnimator = ObjectAnimator.ofFloat(binding.videoLoading, "rotation", 0f, 360f)
                            objectAnimator.duration = 1200
                            objectAnimator.repeatCount = ValueAnimator.INFINITE
                            objectAnimator.interpolator = LinearInterpolator()
                            objectAnimator.start()
                            loadingAnimators[binding] = objectAnimator
                            binding.video.setZoomable(true)
                            binding.video.setOnVideoScaleListener { scale -> itemScaleListener(scale) }
                            binding.video.setUrl(mProxyUrl)

                            // Releases any player left from before, then starts playback of the
                            // URL just set.
                            binding.video.release()
                            binding.video.start()
                        }
                        // The cast throws unless the view's context resolves to MainActivity, so
                        // this adapter can only be hosted there.
                        val activity = PlayerUtils.scanForActivity(binding.video.context)
                        (activity as MainActivity).setThisDestroyListener {
                            binding.video.release()
                        }
                        // When autoplay is allowed, this registers the view so setOnVideoPlayOrPause
                        // can pause it or start it later. It overwrites any view already stored for
                        // the same position.
                        if (netType) {
                            videos.remove(position)
                        } else {
                            videos[position] = binding.video
                        }
                        binding.video.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                            override fun onPlayerStateChanged(playerState: Int) {
                            }

                            override fun onPlayStateChanged(playState: Int) {
                                when (playState) {
                                    // 隐藏加载图标与封面图
                                    2 -> {
                                        binding.videoLoading.visibilityOrGone(false)
                                        binding.image.visibilityOrGone(false)
                                        objectAnimator?.cancel()
                                        objectAnimator?.setTarget(null)
                                        objectAnimator = null
                                    }
                                    // showErrorLayout cancels the spinner but leaves its view
                                    // visible. Only the cover image is hidden.
                                    VideoView.STATE_ERROR -> {
                                        showErrorLayout(binding, objectAnimator)
                                        objectAnimator = null
                                    }
                                }
                            }
                        })
                    }
                } else {
                    loadImg(binding, url, holder.absoluteAdapterPosition)
                }
            }
        }
    }

    /**
     * Shows the error overlay in place of the cover image and stops the spinner. Detaching the
     * animator's target drops its reference to the view. The caller clears its own reference
     * afterwards.
     */
    private fun showErrorLayout(
        binding: LargeItemVideoOrImageLayoutBinding,
        objectAnimator: ObjectAnimator?,
    ) {
        binding.playErrorLayout.visibilityOrGone(true)
        binding.image.visibilityOrGone(false)
        objectAnimator?.cancel()
        objectAnimator?.setTarget(null)
    }

    /**
     * Loads a plain image. A relative path is prefixed with the configured image base URL, while
     * anything starting with "http" is used as is. The click listener captures the adapter
     * position at bind time, so the photo listener receives the padded position, for example 1 for
     * the first real item.
     */
    private fun loadImg(binding: LargeItemVideoOrImageLayoutBinding, hData: String, absoluteAdapterPosition: Int) {
        if (binding.image.visibility != View.VISIBLE) {
            binding.image.visibility = View.VISIBLE
        }
        val requestUrl: String = if (hData.startsWith("http")) hData else DefaultAppConfig.shared.imgBaseUrl + hData
        binding.image.enable()
        binding.image.setOnClickListener {
            photoClickListener(absoluteAdapterPosition)
        }
        binding.image.setOnImageScaleListener { itemScaleListener(it) }
        Glide.with(binding.root.context).applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).load(requestUrl).into(object : ImageViewTarget<Drawable>(binding.image) {
            override fun onResourceReady(
                resource: Drawable,
                transition: com.bumptech.glide.request.transition.Transition<in Drawable>?,
            ) {
                super.onResourceReady(resource, transition)
                binding.image.setImageDrawable(resource)
            }

            override fun setResource(resource: Drawable?) {
                resource?.let {
                    val imgScale = it.intrinsicHeight / it.intrinsicWidth
                    ScreenUtil.getScreenWidth(binding.image.context)
                    ScreenUtil.getScreenHeight(binding.image.context)

                    binding.image.setMaxScale(4.0f)
                }
            }
        })
    }

    /**
     * Holds the inflated binding for both image and video items, since a single layout serves
     * every position.
     */
    class SimpleImgViewHolder(val binding: LargeItemVideoOrImageLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * Two more than the data: one leading copy of the last item and one trailing copy of the
         * first.
         */
        return contentData.size + 2
    }

    /**
     * Page last handled by setOnVideoPlayOrPause, starting at -1 so the first call always runs.
     */
    var lastPosition = -1
    /**
     * Pauses every registered video and starts the one registered at this adapter position, if
     * any. Repeated calls for the same page are ignored unless isForVertical is true.
     */
    fun setOnVideoPlayOrPause(position: Int, isForVertical: Boolean = false) {
        if (position == lastPosition && !isForVertical) {
            return
        }
        videos.values.forEach { exoVideoView -> exoVideoView.pause() }
        if (videos[position] != null) {
            videos[position]?.start()
        }
        lastPosition = position
    }

    /**
     * Pauses every registered video but keeps lastPosition, so a later call for the same page is
     * still skipped unless isForVertical is set.
     */
    fun setVideoPause() {
        videos.values.forEach { exoVideoView -> exoVideoView.pause() }
    }
}
