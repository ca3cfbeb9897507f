/*
 * RecyclerView adapter that shows the wordName of each entry in a fixed list of hot-search entries
 * as a clickable text row. A caller registers a listener through the setter. Each tap then reports
 * the row's bound position to that listener, and if no listener is set, the tap only logs the
 * word.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ja.catalogue.R

import timber.log.Timber

class HomeDialogAdapter(private val wordsList: List<NewHotSearchEntity.Resp>) :
    RecyclerView.Adapter<HomeDialogAdapter.MyViewHolder>() {
    /**
     * This stays null until setOnKotlinItemClickListener is called. It can be set after rows are
     * bound because the click handler reads it at tap time, not at bind time.
     */
    private var itemClickListener: IKotlinItemClickListener? = null
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.dialog_item, parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    interface IKotlinItemClickListener {
        /**
         * onItemClickListener
         * @param position   绑定数据源的位置
         */
        fun onItemClickListener(position: Int)
    }

     class MyViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var diaLogtxt = itemView.findViewById<TextView>(R.id.dialog_Txt)
    }

    override fun getItemCount(): Int {
        return wordsList.size

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val diaLogtxt = holder.diaLogtxt
        diaLogtxt.text = wordsList[position].wordName
        // The lambda captures position when the row is bound, so the index it reports is the one
        // from the last bind of this holder.
        holder.diaLogtxt.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClickListener(position)
            } else {
                Timber.d("myhotlist->" + wordsList[position].wordName)
            }
        }
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }


}
