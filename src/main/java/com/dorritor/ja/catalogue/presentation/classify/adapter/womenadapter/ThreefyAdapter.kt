/*
 * Shows the leaf level of the category tree as plain text rows from textList. Tapping a row's text
 * reads the item's url and only logs it: nothing else happens on click, and no navigation is
 * started here.
 */
package com.dorritor.ja.catalogue.presentation.classify.adapter.womenadapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.cmsConfig.Wechatdata
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleFragment
import timber.log.Timber

class ThreefyAdapter(
    private val textList: List<Wechatdata>,
    private val fragmentpeople: PeopleFragment,
    private val das:Any?
) : RecyclerView.Adapter<ThreefyAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.two_item_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(
            R.layout.three_fy_fragment, parent, false
        )
        return MyViewHolder(view)
    }

    /**
     * textList is non-null, so the count is simply its size.
     */
    override fun getItemCount() = textList.size


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val holder = holder
        holder.textView.text = textList.get(position).categoryName
        // The listener sits on the TextView, so only taps on the text itself register.
        holder.textView.setOnClickListener {
            val bundle  = Bundle()

            val urlPart2 = textList.get(position).url
            if (urlPart2 !=null) {
                // Logs only when the url contains c_mobile but not c_wechat: a url containing only
                // c_mobile is logged, while one containing both, or neither, is ignored.
                if (!urlPart2.contains("c_wechat") && urlPart2.contains("c_mobile")){
                    Timber.d("data ->c_mobile$urlPart2")
                }
            } else {
                Timber.d("data ->  url is null")
            }
        }
    }


}
