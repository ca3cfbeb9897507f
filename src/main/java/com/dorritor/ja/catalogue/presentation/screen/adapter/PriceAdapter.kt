/*
 * Lists price options, each drawn as marked or unmarked from its boolean field. A tap passes the
 * row's position to an IKotlinItemClickListener and then runs notify. The adapter never changes an
 * item itself, so any change to which price is marked must come from those callees.
 */
package com.dorritor.ja.catalogue.presentation.screen.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import android.content.Context

class PriceAdapter(
    private val textList: List<ScreenViewModel.pricelow>,
    private var notify: () -> Unit,
) :
    RecyclerView.Adapter<PriceAdapter.MyViewHolder>() {

    /**
     * Must be set through setOnKotlinItemClickListener before any row is tapped, since the click
     * handler dereferences it with !!.
     */
    private var itemClickListener: IKotlinItemClickListener? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ed_low:TextView = itemView.findViewById(R.id.price_item_low)
        val img:ImageView = itemView.findViewById(R.id.price_item_img)
        val pc_item: ConstraintLayout = itemView.findViewById(R.id.pc_item)

        val itemRecyclerViewContext: Context = itemView.context

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.price_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = textList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.ed_low.text = textList[position].price
        // true gets the price_yes background and the first text colour; false gets price_no and
        // the second.
        if(textList[position].boolean){
            holder.img.setBackgroundResource(R.drawable.price_yes)
            holder.ed_low.setTextColor(Color.parseColor("#178F84"))
        }else{
            holder.img.setBackgroundResource(R.drawable.price_no)
            holder.ed_low.setTextColor(Color.parseColor("#cccccc"))
        }
        holder.pc_item.setOnClickListener {
            // position is captured at bind time, so the listener gets the index this row had when
            // it was last bound.
            itemClickListener!!.onItemClickListener(position)
            notify.invoke()
        }

    }

    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
    }

}
