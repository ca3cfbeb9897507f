/*
 * Binds a list of low entries to dialog_item rows, showing each name in a TextView and passing
 * taps, by position, to a single registered listener. The adapter keeps the list reference it is
 * given, so the caller changes that list and then notifies the adapter.
 */
package com.dorritor.ja.catalogue.presentation.alerdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R

class DialogAdapter(private val textList: List<AlertDialogViewModel.low>) :
    RecyclerView.Adapter<DialogAdapter.MyViewHolder>() {
    private var itemClickListener // 声明自定义的接口
            : IKotlinItemClickListener? = null
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_item, parent, false)
        // context is lateinit and is set only here, so reading it before the first row is created
        // throws.
        context = parent.context
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.diaLogtxt.text = textList[position].name

        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks; while it is null, taps are ignored.
        holder.diaLogtxt.setOnClickListener {
            itemClickListener?.onItemClickListener(position)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var diaLogtxt: TextView = itemView.findViewById(R.id.dialog_Txt)
    }

    //自定义的接口
    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
    }

    //自定义的方法
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        // Only one listener is held, and each call replaces the previous one.
        this.itemClickListener = itemClickListener
    }
}
