/*
 * A RecyclerView adapter that shows one circular colour swatch per entry, loaded with Glide from
 * each item's chipPic. Relative paths are resolved against the configured image base URL. Every
 * swatch tap calls the same click callback, which receives no position or colour.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig

class PersonalRecommendColorAdapter(private val colorList: List<NewCertonaProductListResponse.PropItem.ColorListItem>?, private val click: () -> Unit = {}) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemView = LayoutInflater.from(parent.context)
      .inflate(R.layout.thousand_recommed_color_item, parent, false)
    return ThousandRecommedColorViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ThousandRecommedColorViewHolder).let {
      // RGB_565 uses two bytes per pixel instead of four, and the circle crop makes each chip
      // round.
      GlideApp.with(it.colorImageView.context)
        .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        .load(getImagePath(colorList?.get(position)?.chipPic))
        .apply(RequestOptions.circleCropTransform())
        .into(it.colorImageView)
      // The callback gets no argument, so callers cannot tell which swatch was tapped.
      it.colorImageView.setOnClickListener {
        click()
      }
    }
  }

  // Reports no items if the adapter was built with a null list.
  override fun getItemCount(): Int = colorList?.size ?: 0
  // A null path gives an empty string. A path with no "http" anywhere in it is prefixed with
  // imgBaseUrl, so "a/b.jpg" becomes imgBaseUrl + "a/b.jpg", and any other path is used unchanged.
  private fun getImagePath(colorPic: String?): String {
    var gImg = colorPic
    var mImg: String = ""
    gImg?.let {
      if (!it.contains("http")) {
        gImg = DefaultAppConfig.shared.imgBaseUrl + gImg
      }
      mImg = gImg!!
    }
    return mImg
  }

  // Looks up the image view once when the holder is created, not on every bind.
  class ThousandRecommedColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val colorImageView: ImageView = itemView.findViewById(R.id.color_image)
  }
}
