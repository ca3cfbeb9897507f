/*
 * Shows one image chip per color of a CMS section item in a RecyclerView, with Glide loading each
 * image from a URL built from the base URL, the spu and the color's colorNo. Unlike
 * StoreRecommendColorAdapter, a null list is accepted both in the constructor and in setDataList
 * and simply shows no rows.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.constant.Constant

class ThousandRecommedColorAdapter(private val spu: String?, private var colorList: List<CommonSectionDataBinResponse.Section.Prop.PropItem.Color>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.thousand_recommed_color_item, parent, false)
        return ThousandRecommedColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thousandRecommedColorViewHolder = holder as ThousandRecommedColorViewHolder
        GlideApp.with(thousandRecommedColorViewHolder.colorImageView.context).load(getImagePath(position)).into(thousandRecommedColorViewHolder.colorImageView)
    }

    private fun getImagePath(position: Int): String {
        // For spu "A1" and colorNo "05" this gives IMAGE_BASE_URL +
        // "/hmall/test/A1/chip/22/05.jpg"; null parts appear as "null" in the string.
        return Constant.IMAGE_BASE_URL + "/hmall/test/" + spu + "/chip/22/" + colorList?.get(position)?.colorNo + ".jpg"
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never called and the get in
        // getImagePath never runs on a null list.
        return if(colorList != null){
            colorList!!.size
        }else{
            0
        }
    }

    /**
     * Passing null clears the chips, because getItemCount then returns 0.
     */
    fun setDataList(colorList: List<CommonSectionDataBinResponse.Section.Prop.PropItem.Color>?) {
        this.colorList = colorList
        notifyDataSetChanged()
    }

    class ThousandRecommedColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorImageView: ImageView = view.findViewById(R.id.color_image)

    }
}
