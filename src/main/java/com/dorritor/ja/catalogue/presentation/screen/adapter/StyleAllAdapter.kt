/*
 * Renders one group of text filter options as toggle rows and turns each tap into a new search. A
 * tap flips the option's entry in flag, which is read from viewModel.styleflag. It then moves the
 * option into or out of the matching list of the current search body. Next it starts a plain or a
 * classify search, as viewModel.jumpflag picks. Last, the row is repainted from flag and notify
 * runs, so flag must change before styleFlag is called.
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
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

/**
 * One filter group; name picks which list of the plain or classify SearchBody a tap edits, and only
 * "sex", "texture" and "season" edit anything.
 */
class StyleAllAdapter(
    private val textList: List<String>,
    private var notify: () -> Unit,
    private var viewModel: ScreenViewModel,
    private val name: String
) : RecyclerView.Adapter<StyleAllAdapter.MyViewHolder>() {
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
        var styename = textList[position]
        holder.textView.text = textList[position]
        styleFlag(holder, position)
        holder.styleitem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only a true entry counts as selected: a true entry is removed (deselect), and a
                // false or missing one is set to true (select); the shown click paths never store
                // false. Example: with flag empty, tapping "cotton" in the "texture" group stores
                // flag["cotton"] = true and adds "cotton" to material, and a second tap removes
                // both.
                if (flag[textList[position]] != null) {
                    // 修改标签
                    val it = flag[textList[position]]!!
                    if (it) {
                        flag.remove(textList[position])
                        // chengeaddStyle removes the option from the search list, keeping the body
                        // in step with the removed key.
                        chengeaddStyle(styename)
                    } else {
                        flag[textList[position]] = true
                        chengeremoveStyle(styename)
                    }
                } else {
                    flag[textList[position]] = true
                    // chengeremoveStyle adds the option to the search list.
                    chengeremoveStyle(styename)
                }

                //搜索
                if (!viewModel.jumpflag){
                    // jumpflag picks which body was just edited and so which search to run; the
                    // chosen live data must hold a body here because of !!.
                    viewModel.doSearch(viewModel.userLiveData.value!!)
                    LoadingDialog.show(holder.itemContext)
                }else{
                    viewModel.doClassifySearch(viewModel.classifyuserLiveData.value!!)
                    LoadingDialog.show(holder.itemContext)
                }
                // Repaint after the flag change so the row shows its new state before notify runs.
                styleFlag(holder, position)
                notify.invoke()
            }


        })
    }

    //将选中项加入搜索条件
    fun chengeremoveStyle(styename: String) {
        // Group names other than "sex", "texture" and "season" match no branch, so the tap still
        // toggles flag and searches but leaves the body unchanged; "texture" maps to the material
        // list.
        when (name) {
            "sex" -> {
                if (!viewModel.jumpflag){
                    // A null body makes the ?. calls skip the edit; the classify branch reads
                    // classifyuserLiveData through the same SearchBody cast.
                    val value = viewModel.userLiveData.value as SearchBody?
                    value?.sex?.add(styename)
                }else{
                    val value = viewModel.classifyuserLiveData.value as SearchBody?
                    value?.sex?.add(styename)
                }
            }
            "texture" -> {
                if (!viewModel.jumpflag){
                    val value = viewModel.userLiveData.value as SearchBody?
                    value?.material?.add(styename)
                }else{
                    val value = viewModel.classifyuserLiveData.value as SearchBody?
                    value?.material?.add(styename)
                }
            }
            "season" -> {
                if (!viewModel.jumpflag){
                    val value = viewModel.userLiveData.value as SearchBody?
                    value?.season?.add(styename)
                }else{
                    val value = viewModel.classifyuserLiveData.value as SearchBody?
                    value?.season?.add(styename)
                }
            }
        }
    }

    //将选中项从搜索条件中移除
    fun chengeaddStyle(styename: String) {
        // Mirrors chengeremoveStyle with remove in place of add, using the same group-to-list
        // mapping and the same jumpflag choice of body.
        when (name) {
            "sex" -> {
                if (!viewModel.jumpflag){
                    val value = viewModel.userLiveData.value as SearchBody?
                    value?.sex?.remove(styename)
                }else{
                    val value = viewModel.classifyuserLiveData.value as SearchBody?
                    value?.sex?.remove(styename)
                }
            }
            "texture" -> {
                if (!viewModel.jumpflag){
                    val value = viewModel.userLiveData.value as SearchBody?
                    value?.material?.remove(styename)
                }else{
                    val value = viewModel.classifyuserLiveData.value as SearchBody?
                    value?.material?.remove(styename)
                }
            }
            "season" -> {
                if (!viewModel.jumpflag){
                    val value = viewModel.userLiveData.value as SearchBody?
                    value?.season?.remove(styename)
                }else{
                    val value = viewModel.classifyuserLiveData.value as SearchBody?
                    value?.season?.remove(styename)
                }
            }
        }
    }

    //颜色flag处理
    private fun styleFlag(holder: MyViewHolder, position: Int) {
        // False and missing entries get the same unselected look; only true gets the selected
        // colour and price_yes.
        if (flag[textList[position]] != null) {
            if (flag[textList[position]] == true) {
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

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.style_tow_txt)
        val img: ImageView = itemView.findViewById(R.id.style_tow_img)
        val styleitem: LinearLayout = itemView.findViewById(R.id.style_item)
        val itemContext: Context = itemView.context
    }
}
