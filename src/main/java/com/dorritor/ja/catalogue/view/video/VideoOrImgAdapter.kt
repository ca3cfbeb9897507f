/*
 * Feeds a RecyclerView carousel of media items, each shown as a picture or, when media is "Y", as
 * a video with an optional poster. getItemCount adds one extra slot at each end, and
 * onBindViewHolder binds those slots to copies of the last and first items. Each bound video
 * player is recorded in videos under its adapter position. setOnVideoPlayOrPause and setVideoPause
 * later pause those players and restart the chosen one, so a slot must be bound before its video
 * can be started.
 */
package com.dorritor.ja.catalogue.view.video

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ItemVideoOrImageLayoutBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class VideoOrImgAdapter(private val contentData: ArrayList<CommonSectionDataBinResponse.Section.Prop.PropItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: (Int) -> Unit = {}

    /**
     * Maps an adapter position to the player bound there. An entry is dropped when its view is
     * rebound, so a position whose view was reused for a picture has no entry.
     */
    private val videos: HashMap<Int, ExoVideoView> = HashMap()
    /**
     * Last position passed to setOnVideoPlayOrPause. Starting at -1 makes the first call with a
     * real position act.
     */
    var lastPosition = -1

    fun setOnItemClickListener(e: (Int) -> Unit) {
        this.itemClickListener = e
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemVideoOrImageLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_video_or_image_layout, parent, false
        )
        // There is only one view type, so every holder carries both the image and the video views,
        // and each bind decides which one shows.
        return SimpleImgViewHolder(binding)
    }

    /**
     * Views are reused, so a rebound view's player is first released and untracked, and each
     * branch makes its own view visible; the picture branch also hides the video view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SimpleImgViewHolder
        val binding = viewHolder.binding
        // Removal is by value because a recycled holder comes back at a new position while its old
        // key still points at this player.
        videos.values.removeAll { it == binding.video }
        binding.video.release()

        if (!AppUtils.isGu() && AppUtils.isHK()) {
            binding.tvError.text = binding.root.context.getString(R.string.video_play_error_hk)
        }

        // With 3 items there are 5 slots: positions 1..3 map to items 0..2, position 4 maps to
        // item 0, and position 0 falls to the else branch and maps to item 2.
        val pos = when {
            position in 1..contentData.size -> {
                position - 1
            }
            position == contentData.size + 1 -> {
                0
            }
            else -> {
                contentData.size - 1
            }
        }
        val data = contentData[pos]
        if (data.media == "Y") {
            val url = AndroidKotlinCleanMVVMApp.getNetProxyUrl(data.urlPath)
            // The trailing copy shows only frame 0 of the video as a still image, so it never gets
            // a player or an entry in videos.
            if (contentData.size + 1 == position) {
                if (binding.image.visibility != VISIBLE) binding.image.visibility = VISIBLE

                Glide.with(binding.root.context)
                    .setDefaultRequestOptions(RequestOptions().frame(0))
                    .load(url)
                    .into(binding.image)

            } else {
                if (binding.video.visibility != VISIBLE) binding.video.visibility = VISIBLE

                // The poster covers the video until the state change to 2 hides it.
                if (!data.posterPath.isNullOrEmpty()) {
                    if (binding.image.visibility != VISIBLE) binding.image.visibility = VISIBLE

                    Glide.with(binding.root.context)
                        .load(DefaultAppConfig.shared.imgBaseUrl + data.posterPath)
                        .into(binding.image)
                }

                binding.video.setUrl(url)
                binding.video.release()
                binding.video.start()
                val activity = PlayerUtils.scanForActivity(binding.video.context)
                (activity as MainActivity).setThisDestroyListener(fun() {
                    binding.video.release()
                })
                // The key is the adapter position, not pos. With 3 items, the player for item 0 is
                // stored under 1 only.
                videos[position] = binding.video
                binding.video.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {

                    }

                    override fun onPlayStateChanged(playState: Int) {
                        when (playState) {
                            // hide the poster image
                            2 -> {
                                if (binding.image.visibility != GONE) binding.image.visibility = GONE
                            }
                            -1 -> {
                                // The error layout appears only if the image is no longer visible.
                                if (binding.image.visibility != VISIBLE) {
                                    visibilityOrGone(binding.playErrorLayout, true)
                                    visibilityOrGone(binding.image, false)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                })

                binding.video.setOnClickListener {
                    data.linkName?.let {
                        FirebaseHelper(binding.root.context).sendHomeGAEvent("L1_APP", it, true)
                    }
                    data.link?.let { link -> CMSNavUtils.nav(link, binding.image) }
                }

            }
        } else {
            if (binding.video.visibility != GONE) binding.video.visibility = GONE
            if (binding.image.visibility != VISIBLE) binding.image.visibility = VISIBLE

            Glide.with(binding.root.context)
                .load(if (data.urlPath != null && data.urlPath!!.startsWith("http")) data.urlPath else DefaultAppConfig.shared.imgBaseUrl + data.urlPath).into(binding.image)

            binding.image.setOnClickListener {
                data.linkName?.let {
                    FirebaseHelper(binding.root.context).sendHomeGAEvent("L1_APP", it, true)
                }
                data.link?.let { link -> CMSNavUtils.nav(link, binding.image) }
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives 0 slots, so no bind runs, because the else branch would index -1.
        return if (contentData.isEmpty()) 0 else contentData.size + 2
    }

    fun setOnVideoPlayOrPause(position: Int, isForVertical: Boolean = false) {
        // A repeated call for the same position does nothing unless isForVertical forces it.
        if (position != lastPosition || isForVertical) {
            videos.values.forEach {
                it.pause()
            }

            if (videos[position] != null) {
                videos[position]?.start()
            }

            lastPosition = position
        }
    }

    /**
     * lastPosition is left unchanged, so a later setOnVideoPlayOrPause for the same position is
     * ignored unless isForVertical is set.
     */
    fun setVideoPause() {
        videos.values.forEach {
            it.pause()
        }
    }

    class SimpleImgViewHolder(dataBinding: ItemVideoOrImageLayoutBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        val binding = dataBinding
    }
}
