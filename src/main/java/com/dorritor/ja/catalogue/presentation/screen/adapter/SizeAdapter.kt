/*
 * Shows size chips that work as a toggleable search filter. Selection lives in the view model's
 * sizeflag map, keyed by the displayed sizeValue. The search body's size list holds sizeCode
 * instead, and each tap updates both. Any jumpflag value other than false routes the change to the
 * classify body and doClassifySearch; then the chip is redrawn and notify runs.
 */
package com.dorritor.ja.catalogue.presentation.screen.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class SizeAdapter(
    private val textList: List<LinkedTreeMap<String, Any>>,
    private var notify: () -> Unit,
    private var viewModel: ScreenViewModel
) :
    RecyclerView.Adapter<SizeAdapter.MyViewHolder>() {

    /**
     * This is the same map object as viewModel.sizeflag; only true is stored, and deselecting
     * removes the key.
     */
    var flag:LinkedTreeMap<String,Boolean> = viewModel.sizeflag

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt:TextView = itemView.findViewById(R.id.size_txt)
        val linear: SquareView = itemView.findViewById(R.id.size_sq)

        val itemRecyclerViewContext: Context = itemView.context

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.size_item, parent, false)
        return MyViewHolder(view)
    }


    override fun getItemCount() = textList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both "sizeValue" and "sizeCode" must be strings; these non-null casts throw on a missing
        // or differently typed value.
        val sizeName = textList[position]["sizeValue"] as String
        val sizeCode = textList[position]["sizeCode"] as String
        holder.txt.text = sizeName

        // size_style is the unselected background and size_style_tow the selected one. Both are
        // loaded on each bind and handed to sizeFlage, and !! throws if either cannot be loaded.
        val layerDrawable: Drawable = ContextCompat.getDrawable(
            holder.itemRecyclerViewContext,
            R.drawable.size_style
        )!!
        holder.linear.background = layerDrawable

        val layerDrawables: Drawable = ContextCompat.getDrawable(
            holder.itemRecyclerViewContext,
            R.drawable.size_style_tow
        )!!

        sizeFlage(holder, position,layerDrawable,layerDrawables)

        // Toggle the size in the active filter, then rerun the search
        holder.linear.setOnClickListener {

            // For example, tapping a selected "M" removes "M" from flag and its sizeCode from the
            // active body's list; a second tap adds both back.
            if(flag[sizeName]!=null && flag[sizeName]!!){
                flag.remove(sizeName)
                if(viewModel.jumpflag == false){
                    viewModel.userLiveData.value?.size?.remove(sizeCode)
                }else{
                    viewModel.classifyuserLiveData.value?.size?.remove(sizeCode)
                }
            }else{
                flag[sizeName] = true
                if(viewModel.jumpflag == false){
                    viewModel.userLiveData.value?.size?.add(sizeCode)
                }else{
                    viewModel.classifyuserLiveData.value?.size?.add(sizeCode)
                }
            }
            if(viewModel.jumpflag == false){
                // !! requires the active search body to be loaded before any tap.
                var searchBody = viewModel.userLiveData.value!!
                viewModel.doSearch(searchBody)
                LoadingDialog.show(holder.itemRecyclerViewContext)
            }else{
                var searchBody = viewModel.classifyuserLiveData.value!!
                viewModel.doClassifySearch(searchBody)
                LoadingDialog.show(holder.itemRecyclerViewContext)
            }
            sizeFlage(holder, position,layerDrawable,layerDrawables)
            notify.invoke()
        }
    }
    /**
     * Uses layerDrawable2 only when the size is flagged true; a missing key falls back to
     * layerDrawable.
     */
    private fun sizeFlage(holder: MyViewHolder, position: Int,layerDrawable: Drawable,layerDrawable2: Drawable){

        val sizeNameItem = textList[position]["sizeValue"] as String?
        if(flag[sizeNameItem]!= null && flag[sizeNameItem]==true){
            holder.linear.background = layerDrawable2
        }else{
            holder.linear.background = layerDrawable
        }
    }
}
