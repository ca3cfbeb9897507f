/*
 * Shows colour swatches that work as a toggleable search filter. Selection lives in the view
 * model's colorflag map, which this adapter changes directly. A tap also edits the colour list of
 * one of two search bodies and reruns the matching search; any jumpflag value other than false
 * picks the classify body and doClassifySearch. After a tap the row is redrawn and notify runs so
 * the caller can refresh.
 */
package com.dorritor.ja.catalogue.presentation.screen.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class ColorAdapter(
    private val textList: List<LinkedTreeMap<String, Any>>,
    private var notify: () -> Unit,
    private var viewModel: ScreenViewModel
) :
    RecyclerView.Adapter<ColorAdapter.MyViewHolder>() {

    /**
     * This is the same map object as viewModel.colorflag, so selections survive rebinds; only true
     * is ever stored, and deselecting removes the key.
     */
    var flag:LinkedTreeMap<String,Boolean> = viewModel.colorflag

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt: TextView = itemView.findViewById(R.id.color_txt)
        val color_linea: SquareView = itemView.findViewById(R.id.color_sq)
        val img:ImageView = itemView.findViewById(R.id.color_img)

        val itemContext: Context = itemView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.color_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = textList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Each entry needs a "colorName" string, the key for both flag and the search body's
        // colour list.
        val colorName = textList[position]["colorName"] as String?

        colorFlage(holder,position)

        // Toggle the colour in the active filter, then rerun the search
        holder.itemView.setOnClickListener {

            if(flag[colorName]!=null && flag[colorName]!!){
                flag.remove(colorName)
                if(viewModel.jumpflag == false){
                    viewModel.userLiveData.value?.color?.remove(colorName)
                }else{
                    viewModel.classifyuserLiveData.value?.color?.remove(colorName)
                }
            }else{
                (flag as MutableMap<String?, Boolean>)[colorName] = true
                if(viewModel.jumpflag == false){
                    viewModel.userLiveData.value?.color?.add(colorName!!)
                }else{
                    viewModel.classifyuserLiveData.value?.color?.add(colorName!!)
                }
            }
            if(viewModel.jumpflag == false){
                // The active search body must already be loaded, because !! throws when the
                // LiveData holds null.
                var searchBody = viewModel.userLiveData.value!!
                viewModel.doSearch(searchBody)
                LoadingDialog.show(holder.itemContext)
            }else{
                var searchBody = viewModel.classifyuserLiveData.value!!
                viewModel.doClassifySearch(searchBody)
                LoadingDialog.show(holder.itemContext)
            }
            colorFlage(holder,position)
            notify.invoke()


        }
        // "fontColor" and "background" must be strings Color.parseColor accepts, such as
        // "#RRGGBB"; a missing or malformed value throws while binding.
        holder.txt.text = textList[position]["colorName"] as String?
        holder.txt.setTextColor(Color.parseColor(textList[position]["fontColor"] as String?))
        holder.color_linea.setBackgroundColor(Color.parseColor(textList[position]["background"] as String?))

        // The icon variant follows the label colour: "#000000" gets color_w, "#FFFFFF" gets
        // color_b, and any other value falls back to color_w.
        when(textList[position]["fontColor"]!!){
            "#000000" ->{
                holder.img.setImageResource(R.drawable.color_w)
            }
            "#FFFFFF" ->{
                holder.img.setImageResource(R.drawable.color_b)
            }else ->{
                holder.img.setImageResource(R.drawable.color_w)
            }
        }

    }
    /**
     * A selected colour shows only its icon and an unselected one shows only its name; a missing
     * key and a false value both count as unselected.
     */
    private fun colorFlage(holder: ColorAdapter.MyViewHolder,position: Int){

        val colorNameItem = textList[position]["colorName"] as String?

        if(flag[colorNameItem]!=null && flag[colorNameItem] == true){
            holder.img.visibility = View.VISIBLE
            holder.txt.visibility = View.GONE
        }else{
            holder.img.visibility = View.GONE
            holder.txt.visibility = View.VISIBLE

        }

    }

}
