/*
 * Draws one circle per entry in textList, tinting the circle at the selected index black and all
 * others with the circle colour. Only the list's size is read, never the strings, and
 * setSelectPosition moves the highlight by storing a new index and rebinding every row.
 */
package com.dorritor.ja.catalogue.presentation.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentCarouselItemBinding

import java.util.ArrayList

class CircleAdapter(private val textList: ArrayList<String>) :
    RecyclerView.Adapter<CircleAdapter.MyViewHolder>() {
    /**
     * Captured in onCreateViewHolder, which RecyclerView runs before any bind, so onBindViewHolder
     * can read it; reading it earlier throws.
     */
    lateinit var context: Context
    /**
     * Starts at 0, so the first circle is black; an index outside 0 until itemCount leaves every
     * circle in the plain circle colour.
     */
    private var selectPosition = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding =
            FragmentCarouselItemBinding.inflate(inflater, parent, false)

        context = parent.context
        return MyViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (position == selectPosition) {
            holder.view.background.setTint(context.resources.getColor(R.color.black))
        } else {
            holder.view.background.setTint(context.resources.getColor(R.color.circle))
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: View = itemView.findViewById(R.id.circle)
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        // Rebinds all rows because both the previously selected circle and the new one need their
        // tint changed.
        notifyDataSetChanged()
    }
}
