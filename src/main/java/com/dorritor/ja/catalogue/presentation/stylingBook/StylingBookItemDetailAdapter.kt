/*
 * Shows HttpMailBinResponse.Resp entries in a RecyclerView. It inflates one detail row layout per
 * item and writes a title and a content string into that row's two text views.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ja.catalogue.R

class StylingBookItemDetailAdapter(
    private val responseList: List<HttpMailBinResponse.Resp>,
    private val index: Int
) : RecyclerView.Adapter<StylingBookItemDetailAdapter.MyViewHolder>() {

    /**
     * Finds the content and title views once per inflated row, so binding a recycled row does not
     * search the view tree again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.item_recycler_detail_content)
        val textTitleView: TextView = itemView.findViewById(R.id.item_recycler_detail_title)
        val itemRecyclerViewContext: Context = itemView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.styling_book_item_detail_recycler_fragment, parent, false)
        view.setOnClickListener {

        }
        return StylingBookItemDetailAdapter.MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count follows the list size, so an empty list shows no rows and onBindViewHolder
        // is never called.
        return responseList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text = responseList[index].context
        holder.textTitleView.text = responseList[index].title
    }

}
