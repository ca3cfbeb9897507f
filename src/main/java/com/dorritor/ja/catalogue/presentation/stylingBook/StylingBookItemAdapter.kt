/*
 * Shows each entry of an HttpMailBinResponse's resp list as a row with its title and adjusted
 * creation time, and opens a detail screen when the row's click area is tapped. onCreateViewHolder
 * picks one of two layouts according to AppUtils.isGu(). onBindViewHolder fills the holder's views
 * for a position and builds a Bundle for the detail destination holding the whole response, the
 * row index and typeName.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import java.io.Serializable
import java.math.BigInteger
import java.util.Calendar

class StylingBookItemAdapter(
    private val responseList: HttpMailBinResponse,
    private val typeName: String,

    ) : RecyclerView.Adapter<StylingBookItemAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewMsgTitle: TextView = itemView.findViewById(R.id.item_recycler_msg)
        val textViewTitle: TextView = itemView.findViewById(R.id.item_recycler_title)
        val textViewDate: TextView = itemView.findViewById(R.id.item_recycler_date)
        val noDataView: TextView = itemView.findViewById(R.id.styling_book_no_data)
        val detailClickLayout:ConstraintLayout = itemView.findViewById(R.id.item_recycler_detail_click)
        val itemRecyclerViewContext : Context = itemView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(if (AppUtils.isGu()) R.layout.styling_book_item_recycler_fragment_gu else R.layout.styling_book_item_recycler_fragment, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null resp list counts as zero rows.
        return responseList.resp?.size ?:0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int){
        if(AppUtils.isGu()){
            holder.textViewMsgTitle.text = typeName
            holder.textViewMsgTitle.visibility = View.VISIBLE
        }
        holder.textViewTitle.text = responseList.resp?.get(position)?.title
        // Keeps only the text before the first dot and turns each T, matched ignoring case, into a
        // space; a missing entry or createTime gives an empty string.
        val createTime = responseList.resp?.get(position)?.createTime?.split(".")?.firstOrNull()?.replace("T", " ",true) ?: ""
        // Shift the parsed time by the device's raw time zone offset
        val integer = BigInteger(
            (DateUtil.getStringToDate2(createTime) ?: 0L).toString()
        ).add(BigInteger(Calendar.getInstance().timeZone.rawOffset.toString()))
        // If createTime cannot be parsed, the value falls back to 0, so the shown time is just the
        // raw offset, for example 32400000 ms in a zone nine hours ahead.
        holder.textViewDate.text = DateUtil.getLongToDate(integer.toLong())
        val stylingBundle = Bundle()
        // The whole response, not just this row, goes into the Bundle along with the index, so the
        // detail screen receives every entry and the tapped position.
        stylingBundle.putSerializable("stylingList", responseList as Serializable)
        stylingBundle.putInt("index", position)
        stylingBundle.putString("typeName", typeName)
        if(responseList.resp?.isEmpty() != false){
            holder.noDataView .visibility = View.VISIBLE
        }
        holder.detailClickLayout.setOnClickListener{
            holder.itemView.findNavController().navigateWithoutCrash(R.id.action_stylingBookItemFragment_to_stylingBookItemDetailFragment, stylingBundle)
        }

    }
}
