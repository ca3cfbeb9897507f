/*
 * Binds a list of image or video entries into a looping RecyclerView, padding it with one extra
 * page at each end that repeats the last and the first entry. Each bind resets the recycled item
 * and maps the adapter position to a data index. It then either loads an image through Glide or
 * sets up an ExoVideoView with a cover, a loading spinner, an error layout and click handling.
 * Video views are kept by adapter position in videos, and spinners by binding in loadingAnimators,
 * so later binds and setOnVideoPlayOrPause can cancel, pause or start them. setData replaces the
 * list and redraws every item.
 */
package com.dorritor.ja.catalogue.view.newvideo

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.NewItemVideoOrImageLayoutBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.dialog.LargeImgVideoFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.video.ExoVideoView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * An imageHeight of -1 keeps the layout's own image size. onlyImg sends every entry through
 * loadImg, which skips the skip-button and video handling. largeMode turns on the spinner, shows
 * the error layout on every error and opens the full-screen viewer on click.
 */
class NewVideoOrImgAdapter(
  private val contentData: ArrayList<ImgOrVideoData> = arrayListOf(),
  private val imageHeight: Int = -1,
  private val onlyImg: Boolean = false,
  internal val largeMode: Boolean = false
  ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Receives the data index, plus true for a click on a video or false for a click on an image.
   */
  var itemClickListener: (Int, Boolean) -> Unit = { _, _ -> }
    fun setOnItemClickListener(e: (Int, Boolean) -> Unit) {
      itemClickListener = e
    }

  /**
   * Receives the data index of the entry whose skip button was tapped.
   */
  var itemSkipBtnClickListener: (Int) -> Unit = { }
  fun setOnItemSkipBtnClickListener (e: (Int) -> Unit) {
    itemSkipBtnClickListener = e
  }

  /**
   * Receives the entry's mainLink, or an empty string if it has become null.
   */
  var itemMainLinkClickListener: (String) -> Unit = { }
  fun setOnItemMainLinkClickListener(e: (String) -> Unit) {
    itemMainLinkClickListener = e
  }

  /**
   * Forwards the int that LargeImgVideoFragment passes to its close callback.
   */
  var closeListener: (Int) -> Unit = { }
  fun setOnCloseListener(e: (Int) -> Unit) {
    closeListener = e
  }

  class SimpleImgViewHolder(dataBinding: NewItemVideoOrImageLayoutBinding): RecyclerView.ViewHolder(dataBinding.root) {
    val binding = dataBinding
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<NewItemVideoOrImageLayoutBinding>(LayoutInflater.from(parent.context),
      R.layout.new_item_video_or_image_layout,
      parent,
      false)
    if (imageHeight != -1) {
      // New RelativeLayout params carry none of the layout rules set in XML, only full width and
      // the fixed height.
      val params = RelativeLayout.LayoutParams(0, 0)
      params.width = ViewGroup.LayoutParams.MATCH_PARENT
      params.height = imageHeight
      binding.image.layoutParams = params
    }
    return SimpleImgViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val binding = ((holder as SimpleImgViewHolder).binding)
    // A recycled holder may still have a spinner running from its last bind, so it is cancelled
    // and dropped before anything else.
    loadingAnimators.remove(binding)?.cancel()
    visibilityOrGone(binding.videoLoading, false)
    visibilityOrGone(binding.playErrorLayout, false)
    // Removes this view from any position it was registered under before, so setOnVideoPlayOrPause
    // never starts a view that now shows another page.
    videos.values.removeAll { it == binding.video }

    if (!AppUtils.isGu() && AppUtils.isHK()) {
      binding.tvError.text = binding.root.context.getString(R.string.video_play_error_hk)
    }

    // 填充数据
    if (contentData.isNotEmpty()) {
      var realPosition: Int

      // With 3 entries there are 5 positions: position 0 maps to index 2, positions 1 to 3 map to
      // indexes 0 to 2, and position 4 maps to index 0.
      when {
        position in 1..contentData.size -> {
          realPosition = position - 1
        }

        position == contentData.size + 1 -> {
          realPosition = 0
        }

        else -> {
          realPosition = contentData.size - 1
        }
      }

      val realUrl = contentData[realPosition].url
      val realData = contentData[realPosition]

      // mainLink
      val mainLink = realData.mainLink
      if (!mainLink.isNullOrEmpty()) {
        visibilityOrGone(binding.mainLinkImg, true)
        binding.mainLinkImg.setOnClickListener {
          itemMainLinkClickListener(realData.mainLink ?: "")
        }
      } else {
        visibilityOrGone(binding.mainLinkImg, false)
      }

      // 按钮
      if (onlyImg) { // 仅一张图不显示跳转按钮
        loadImg(binding, realUrl, position)
      } else {
        if (!realData.btnName.isNullOrEmpty()) {
          binding.skipBtn.visibility = View.VISIBLE
          binding.skipBtn.text = contentData[realPosition].btnName
          binding.skipBtn.setOnClickListener {
            itemSkipBtnClickListener(realPosition)
          }
        } else {
          binding.skipBtn.visibility = View.GONE
        }


        // 加载内容，视频/图片
        val videoFlag = contentData[realPosition].videoFlag
        // Either "Y" or "1" marks an entry as a video; every other value, null included, goes to
        // loadImg.
        if (videoFlag == "Y" || videoFlag == "1") {
          visibilityOrGone(binding.video, true)
          val videoUrl =
            AndroidKotlinCleanMVVMApp.getNetProxyUrl(realData.videoUrl)
          val isMobileConnected =
            NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
          val loadSetting =
            AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
          // "NO" gives true, "WIFI" gives true only on a mobile connection, and any other setting
          // gives false; when the result is true, no spinner is shown and playback is not started.
          val isMobileVideoLoad =
            when (loadSetting) {
              "NO" -> true
              "WIFI" -> isMobileConnected
              else -> false
            }

          // Held in a var captured by the state listener, so it can be cancelled once and then set
          // to null.
          var videoLoadingAnimator: ObjectAnimator? = null
          // 缩略图
          if (contentData.size + 1 == position) {
            if (binding.image.visibility != View.VISIBLE) {
              binding.image.visibility = View.VISIBLE
            }
            //针对第一帧图片
            Glide.with(binding.root.context).setDefaultRequestOptions(
              RequestOptions()
                .frame(0L)
            ).load(videoUrl).into(binding.image)
            // Returning here leaves the trailing duplicate page as frame 0 of the video. That page
            // gets no player start, no destroy callback, no entry in videos and no click handler.
            return
          } else {
            // In largeMode the spinner takes the place of the cover image; otherwise the cover is
            // shown until the player reports STATE_PREPARED.
            if (largeMode && !isMobileVideoLoad) {
              visibilityOrGone(binding.videoLoading, true)
              binding.videoLoading.setImageDrawable(ResourcesCompat.getDrawable(binding.videoLoading.context.resources, R.drawable.ic_video_loading, null))
              videoLoadingAnimator = ObjectAnimator.ofFloat(binding.videoLoading, "rotation", 0f, 360f)
              videoLoadingAnimator.duration = 1200
              // This spins once every 1200 ms until prepare or error cancels it.
              videoLoadingAnimator.repeatCount = ValueAnimator.INFINITE
              videoLoadingAnimator.interpolator = LinearInterpolator()
              videoLoadingAnimator.start()
              loadingAnimators[binding] = videoLoadingAnimator
            } else if (realData.url.isNotEmpty() == true) {
              visibilityOrGone(binding.image, true)
              // Relative paths are prefixed with imgBaseUrl; any URL starting with "http" is used
              // as it is.
              val imgUrl = if (realUrl.startsWith("http")) {
                realUrl
              } else {
                DefaultAppConfig.shared.imgBaseUrl + realData.url
              }
              Glide.with(binding.root.context).load(imgUrl).into(binding.image)
            }
          }

          // 开始播放
          if (!isMobileVideoLoad) {
            // release runs between setUrl and start, so a recycled view drops its earlier player
            // and starts on the new URL.
            binding.video.setUrl(videoUrl)
            binding.video.release()
            binding.video.start()
          }

          //生命周期调用 video.release
          val activity = PlayerUtils.scanForActivity(binding.video.context)
          (activity as MainActivity).apply {
            // The cast above throws unless the item is hosted in MainActivity; the callback
            // registered here releases this item's player.
            setThisDestroyListener {
              binding.video.release()
            }
          }

          // 再入队播放初始化
          videos[position] = binding.video

          // 加载完成
          binding.video.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            // Entries reach the videos map by adapter position just above, even when playback was
            // not started.
            override fun onPlayStateChanged(playState: Int) {
              when (playState) {
                // Outside largeMode a visible cover image is left in place of the error layout.
                VideoView.STATE_ERROR -> {
                  if (largeMode) {
                    showErrorLayout(binding, videoLoadingAnimator)
                    videoLoadingAnimator = null
                  } else {
                    if (binding.image.visibility != View.VISIBLE) {
                      showErrorLayout(binding, videoLoadingAnimator)
                      videoLoadingAnimator = null
                    }
                  }
                }

                // The first playable state hides the spinner and the cover, and cancels the
                // animator.
                VideoView.STATE_PREPARED -> {
                  visibilityOrGone(binding.videoLoading, false)
                  visibilityOrGone(binding.image, false)
                  videoLoadingAnimator?.cancel()
                  videoLoadingAnimator?.target = null
                  videoLoadingAnimator = null
                }
              }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
          })
          // The video view reports true, which tells it apart from an image click.
          binding.video.setOnClickListener {
            itemClickListener(realPosition, true)
            if (largeMode) {
              val bundle = Bundle()
              bundle.putSerializable("dataList", contentData)
              // Passes the adapter position, not the data index, together with the whole list.
              bundle.putInt("position", position)
              MainActivity.navHostFragment()?.let {
                it.childFragmentManager?.let { mFragmentManager ->
                  LargeImgVideoFragment.newInstance(mFragmentManager, bundle)
                    .setOnCloseListener {
                      closeListener(it)
                    }
                }
              }
            }
          }

        } else {
          loadImg(binding, realUrl, position)
        }
      }

    }
  }

  /**
   * Cancelling the animator and clearing its target stops the spinner and lets go of its view.
   */
  private fun showErrorLayout(binding: NewItemVideoOrImageLayoutBinding, videoLoadingAnimator: ObjectAnimator?) {
    visibilityOrGone(binding.playErrorLayout, true)
    visibilityOrGone(binding.image, false)
    videoLoadingAnimator?.cancel()
    videoLoadingAnimator?.target = null
  }

  /**
   * Releases any player left on a recycled view and hides it, so only the image remains.
   */
  private fun loadImg(binding: NewItemVideoOrImageLayoutBinding, hData: String, position: Int) {
    binding.video.release()
    visibilityOrGone(binding.video, false)
    if (binding.image.visibility != View.VISIBLE) {
      binding.image.visibility = View.VISIBLE
    }
    val url = if (hData.startsWith("http")) hData else DefaultAppConfig.shared.imgBaseUrl+hData
    // skipMemoryCache(true) makes Glide load the image again on every bind instead of serving it
    // from memory.
    Glide.with(binding.root.context).load(url).skipMemoryCache(true).into(binding.image)


    var realPosition: Int

    // This is the same position-to-index mapping as in onBindViewHolder, needed here because the
    // click handler reports the data index.
    when {
      position in 1..contentData.size -> {
        realPosition = position - 1
      }

      position == contentData.size + 1 -> {
        realPosition = 0
      }

      else -> {
        realPosition = contentData.size - 1
      }
    }

    binding.image.setOnClickListener {
      itemClickListener(realPosition, false)
      if (largeMode) {
        val bundle = Bundle()
        bundle.putSerializable("dataList", contentData)
        bundle.putInt("position", position)
        MainActivity.navHostFragment()?.let {
          it.childFragmentManager?.let { mFragmentManager ->
            LargeImgVideoFragment.newInstance(mFragmentManager, bundle)
              .setOnCloseListener { closeListener(it) }
          }
        }
      }
    }

  }

  //两侧加多个空的图
  override fun getItemCount(): Int {
    // For 3 entries this gives 5: positions 0 and 4 repeat the last and the first entry. An empty
    // list still gives 2 items, and those binds only reset their views.
    return contentData.size + 2
  }

  /**
   * Keyed by adapter position, not data index, and filled only from video binds that do not return
   * early.
   */
  val videos = HashMap<Int, ExoVideoView>()
  /**
   * Keyed by binding, so a rebind of the same holder can find and cancel its spinner.
   */
  private val loadingAnimators = HashMap<NewItemVideoOrImageLayoutBinding, ObjectAnimator>()
  // index 内容区视频的索引
  var lastPosition: Int = -1
  /**
   * Returns early when the same position is requested again, unless isForVertical is set;
   * lastPosition starts at -1, so the first call always goes through.
   */
  fun setOnVideoPlayOrPause(position: Int, isForVertical:Boolean = false) {
    if (position == lastPosition && !isForVertical) {
      return
    }

    // Pauses all registered videos first, so at most one video plays after the call.
    videos.values.forEach { it.pause() }

    if (videos[position] != null) { // 播放视频
      videos[position]?.start()
    }

    lastPosition = position
  }

  fun setVideoPause() {
    videos.values.forEach { it.pause() }
  }

  /**
   * Copies the new entries into the adapter's own list instance and then redraws every item with
   * notifyDataSetChanged.
   */
  fun setData(contentData: ArrayList<ImgOrVideoData>) {
    this.contentData.clear()
    this.contentData.addAll(contentData)
    notifyDataSetChanged()
  }

}
