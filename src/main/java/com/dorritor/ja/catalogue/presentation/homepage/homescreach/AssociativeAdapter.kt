/*
 * Shows suggestion strings in a RecyclerView, one TextView per row inflated from
 * associative_item_layout. While binding, the first case-insensitive occurrence of key in each
 * row's text gets spans over exactly key.length characters. A tap on a row reports its bind-time
 * position to the AssItemClickListener given at construction.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R

class AssociativeAdapter(private val textList: List<String>, val key: String, val itemClickListener: AssItemClickListener) :
    RecyclerView.Adapter<AssociativeAdapter.MyViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder, so reading it before the first holder is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var diaLogtxt: TextView = itemView.findViewById(R.id.dialog_Txt)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.associative_item_layout, parent, false);
        context = parent.context
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return textList.size;
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var mString: String = textList[position]
        // Case is ignored and only the first match counts. For the text "Red Shoes" and the key
        // "shoe" this returns 4, so the spans below cover indices 4 to 8, the letters "Shoe". A
        // result of -1 leaves the text unstyled.
        var indexStart = mString.indexOf(key, 0, true)
        //利用SpannableString对象设置关键字的颜色和字体
        var spannableString = SpannableString(mString)
        if (indexStart > -1) {
            spannableString.setSpan(
                ForegroundColorSpan(-0x1000000), indexStart, indexStart + key.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                Typeface.create("sans-serif-medium", Typeface.BOLD),
                indexStart, indexStart + key.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        holder.diaLogtxt.setText(spannableString)
        holder.diaLogtxt.setOnClickListener {
            itemClickListener.onItemClickListener(position)
        }


    }
    interface AssItemClickListener{
        fun onItemClickListener(position: Int)
    }
}
