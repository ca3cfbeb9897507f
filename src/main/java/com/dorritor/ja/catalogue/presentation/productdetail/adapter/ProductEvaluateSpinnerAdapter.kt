/*
 * Shows a list of strings as tappable rows and reports the tapped row's index to a replaceable
 * callback, which does nothing until set.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R

class ProductEvaluateSpinnerAdapter(
    val list: List<String>
) : RecyclerView.Adapter<ProductEvaluateSpinnerAdapter.ViewHolder>() {

    /**
     * It can be set either directly or through setItemCLickListener.
     */
    var itemClickListener: ((Int) -> Unit) = {}

    fun setItemCLickListener(e: ((Int) -> Unit)) {
        itemClickListener = e
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.spinner_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = list[position]
        // The listener captures the bound position and is replaced on every bind, so a recycled
        // row reports the index it currently shows.
        holder.textView.setOnClickListener {
            itemClickListener.invoke(position)
        }
    }

    override fun getItemCount() = list.size


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.spinner_item_textView)
    }

}
