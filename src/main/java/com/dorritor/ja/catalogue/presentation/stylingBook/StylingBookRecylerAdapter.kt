/*
 * Binds each Resp to one inflated row and builds a single click handler that navigates to the item
 * fragment with that type in a Bundle. isFromNotification is cleared the first time position 0 is
 * bound, so later rebinds of that row do not navigate again. The listener passed to
 * setOnNotificationListener must be set before that first bind, or the no-op default runs instead.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

/**
 * Lists the mail types; a row shows the type name and its unread count and opens that type's mail
 * list. Opened from a notification, the first type's list opens by itself once, and the
 * notification listener is told so.
 */
class StylingBookRecylerAdapter(
    private val typeList: List<HttpMailTypeBinResponse.Resp>,
    private var isFromNotification: Boolean
) : RecyclerView.Adapter<StylingBookRecylerAdapter.MyViewHolder>() {

    /**
     * Defaults to a no-op, so the automatic open still works when no listener has been set.
     */
    private var notificationListener: () -> Unit = {}

    fun setOnNotificationListener(e: () -> Unit) {
        notificationListener = e
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle: TextView = itemView.findViewById(R.id.item_recycler_title)
        val textViewUnread: TextView = itemView.findViewById(R.id.item_recycler_msg)
        val textViewDate: TextView = itemView.findViewById(R.id.item_recycler_date)
        val noDataView: TextView = itemView.findViewById(R.id.styling_book_no_data)
        val detailClickLayout: ConstraintLayout = itemView.findViewById(R.id.item_recycler_detail_click)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.styling_book_item_recycler_fragment, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int = typeList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val type = typeList[position]
        holder.textViewTitle.text = type.typeName
        holder.textViewUnread.text = type.unReadCount.toString()
        // The badge shows only for positive counts: unReadCount 3 shows "3", while 0 hides the
        // badge.
        holder.textViewUnread.visibility = if (type.unReadCount > 0) View.VISIBLE else View.GONE
        // The date and empty-state views in the row layout are always hidden for type rows.
        holder.textViewDate.visibility = View.GONE
        holder.noDataView.visibility = View.GONE
        // StylingBookItemFragment reads the type from the "data" argument.
        val bundle = Bundle()
        // putSerializable needs the Resp object to be Serializable at run time.
        bundle.putSerializable("data", type)
        val open = View.OnClickListener {
            holder.itemView.findNavController()
                .navigateWithoutCrash(R.id.action_stylingBookFragment_to_stylingBookItemFragment, bundle)
        }
        // The inner layout and the whole row share one handler, so a tap on either opens the same
        // destination.
        holder.detailClickLayout.setOnClickListener(open)
        holder.itemView.setOnClickListener(open)
        if (isFromNotification && position == 0) {
            isFromNotification = false
            // Posted to the view's message queue, so navigation runs after the current bind pass
            // instead of inside onBindViewHolder.
            holder.itemView.post { open.onClick(holder.itemView) }
            // Runs immediately, before the posted navigation has happened.
            notificationListener()
        }
    }
}
