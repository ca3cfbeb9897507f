/*
 * Shows one image chip per color in a RecyclerView. When a row is bound, its image URL is built
 * from the fixed base URL, the spu and that color's colorNo, and Glide loads it into the row's
 * ImageView. setDataList swaps the list and redraws every row.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.cmsConfig.Color
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.constant.Constant

/**
 * colorList may be passed as null, but getItemCount dereferences it with !!, so it must be
 * non-null by the time the RecyclerView asks for the count.
 */
class StoreRecommendColorAdapter(private val spu: String?, private var colorList: List<Color>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.thousand_recommed_color_item, parent, false)
        return ThousandRecommedColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thousandRecommedColorViewHolder = holder as ThousandRecommedColorViewHolder
        GlideApp.with(thousandRecommedColorViewHolder.colorImageView.context).load(getImagePath(position)).into(thousandRecommedColorViewHolder.colorImageView)
    }

    private fun getImagePath(position: Int): String {
        // With spu "A1" and colorNo "05", this yields IMAGE_BASE_URL +
        // "/hmall/test/A1/chip/22/05.jpg"; a null spu or colorNo is concatenated as the text
        // "null".
        return Constant.IMAGE_BASE_URL + "/hmall/test/" + spu + "/chip/22/" + colorList?.get(position)?.colorNo + ".jpg"
    }

    override fun getItemCount(): Int {
        return colorList!!.size
    }

    fun setDataList(colorList: List<Color>) {
        this.colorList = colorList
        // notifyDataSetChanged rebinds all rows without diffing, so every chip image is requested
        // again.
        notifyDataSetChanged()
    }

    class ThousandRecommedColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorImageView: ImageView = view.findViewById(R.id.color_image)

    }
}
