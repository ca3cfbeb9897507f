/*
 * Renders identity tags as toggle rows keyed by each map's "name" value, and turns each tap into a
 * new search. The label is the name passed through CMSNavUtils.transformGoodsTag, but flag lookups
 * and the identity list of the search body use the raw name. A tap updates flag and the identity
 * list of the body that viewModel.jumpflag picks. It then repaints the row, starts the matching
 * plain or classify search and calls notify.
 */
package com.dorritor.ja.catalogue.presentation.screen.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.search.ClassifySearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class StyleIdentifyAdapter(
    private val textList: List<LinkedTreeMap<String, String>>,
    private var notify: () -> Unit,
    private var viewModel: ScreenViewModel
) : RecyclerView.Adapter<StyleIdentifyAdapter.MyViewHolder>() {
    //标记
    var flag: LinkedTreeMap<String, Boolean> = viewModel.styleflag
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.style_item_tow, parent, false)
        )
    }

    override fun getItemCount() = textList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text = CMSNavUtils.transformGoodsTag(textList[position]["name"].toString())

        styleFlage(holder, position)
        holder.styleitem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A true entry deselects: the key is removed and the name is dropped from
                // identity. A false or missing entry selects: the key is set to true and the name
                // is added. Example: tapping tag "A" twice adds and then removes "A" in identity,
                // ending with no key for "A" in flag.
                if (flag[textList[position]["name"]] != null) {
                    val it = flag[textList[position]["name"]]!!
                    // In the select branches flag is cast to LinkedTreeMap<String?, Boolean> so
                    // that the nullable name read from the row map can be used as a key when
                    // storing true.
                    if (it) {
                        flag.remove(textList[position]["name"])
                        // toString() turns a missing "name" into the text "null", so the value
                        // added to or removed from identity is never null.
                        val styleData = textList[position]["name"].toString()
                        // jumpflag decides which body gets the edit; a null body makes the ?.
                        // calls skip it, while flag still changes.
                        if (!viewModel.jumpflag){
                            val value = viewModel.userLiveData.value as SearchBody?
                            value?.identity?.remove(styleData)
                        }else{
                            val value = viewModel.classifyuserLiveData.value as SearchBody?
                            value?.identity?.remove(styleData)
                        }
                    } else {
                        // 修改标签
                        (flag as LinkedTreeMap<String?, Boolean>)[textList[position]["name"]] = true
                        val styleData = textList[position]["name"].toString()
                        if (!viewModel.jumpflag){
                            val value = viewModel.userLiveData.value as SearchBody?
                            value?.identity?.add(styleData)
                        }else{
                            val value = viewModel.classifyuserLiveData.value as SearchBody?
                            value?.identity?.add(styleData)
                        }

                    }
                } else {
                    (flag as LinkedTreeMap<String?, Boolean>)[textList[position]["name"]] = true
                    val styleData = textList[position]["name"].toString()
                    if (!viewModel.jumpflag){
                        val value = viewModel.userLiveData.value as SearchBody?
                        value?.identity?.add(styleData)
                    }else{
                        val value = viewModel.classifyuserLiveData.value as SearchBody?
                        value?.identity?.add(styleData)
                    }
                }

                // Here the repaint comes before the search starts; it shows the new state because
                // flag has already been written.
                styleFlage(holder, position)
                //搜索
                if (!viewModel.jumpflag){
                    // The body searched here is the same one jumpflag chose for the edit, and it
                    // must be non-null because of !!.
                    viewModel.doSearch(viewModel.userLiveData.value!!)
                    LoadingDialog.show(holder.itemContext)
                }else{
                    viewModel.doClassifySearch(viewModel.classifyuserLiveData.value!!)
                    LoadingDialog.show(holder.itemContext)
                }
                // notify runs last, after flag, the identity list and the search request have all
                // been handled.
                notify.invoke()
            }


        })
    }

    //颜色flag处理
    fun styleFlage(holder: MyViewHolder, position: Int) {
        // Only a true entry gets the selected colour and price_yes; false and missing entries look
        // the same.
        if (flag[textList[position]["name"]] != null) {
            if (flag[textList[position]["name"]] == true) {
                holder.textView.setTextColor(Color.parseColor("#178F84"))
                holder.img.setBackgroundResource(R.drawable.price_yes)
            } else {
                holder.img.setBackgroundResource(R.drawable.price_no)
                holder.textView.setTextColor(Color.parseColor("#cccccc"))
            }
        } else {
            holder.img.setBackgroundResource(R.drawable.price_no)
            holder.textView.setTextColor(Color.parseColor("#cccccc"))
        }
    }

    /**
     * Looks up the row views once per holder and keeps the context used to show the loading
     * dialog.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.style_tow_txt)
        val img: ImageView = itemView.findViewById(R.id.style_tow_img)
        val styleitem: LinearLayout = itemView.findViewById(R.id.style_item)
        val itemContext: Context = itemView.context

    }
}
