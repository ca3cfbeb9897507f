/*
 * Shows search history strings in a RecyclerView, and each row has a text tap target and a delete
 * icon. A row tap reports its position and a delete tap reports the row's text, each to a listener
 * registered through one of the two setters. Until that listener is set, the matching tap does
 * nothing. setData refills the list in place and redraws every row.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R

/**
 * The list object passed to the constructor is kept and mutated by setData, so any other reference
 * to that same list sees the new contents.
 */
class HistroyAdapter(private var textList: MutableList<String>) :
    RecyclerView.Adapter<HistroyAdapter.MyViewHolder>() {
    /**
     * Set in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context;
    private var itemClickListener: IKotlinItemClickListener? = null
    private var deleteItemClickListener: IKotlinItemDeleteClickListener? = null
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var diaLogtxt: TextView = itemView.findViewById(R.id.dialog_Txt)
        var deleteView: ImageView = itemView.findViewById(R.id.delete_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.dialog_hostroyitem, parent, false);
        context = parent.context
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return textList.size;
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.diaLogtxt.setText(textList[position])
        holder.diaLogtxt.setOnClickListener {
            itemClickListener?.onItemClickListener(position)
        }
        holder.deleteView.setOnClickListener {
            // Only the text is handed to the delete listener; this adapter does not remove the
            // entry from textList itself and only notifies RecyclerView afterwards. Rebinding the
            // whole range from 0 makes each row capture its current position in its click lambdas
            // again.
            deleteItemClickListener?.onItemClickListener(textList[position])
            notifyItemRemoved(holder.adapterPosition)
            notifyItemRangeChanged(0, itemCount)
        }

    }

    //更新数据
    fun setData(list: List<String>) {
        textList.clear()
        textList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setOnDeleteItemClickListener(itemClickListener: IKotlinItemDeleteClickListener) {
        this.deleteItemClickListener = itemClickListener
    }


    //定义一个接口IKotlinItemClickListener
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
    }

    //定义一个接口IKotlinItemDeleteClickListener
    interface IKotlinItemDeleteClickListener {
        fun onItemClickListener(positionName: String)
    }

}
