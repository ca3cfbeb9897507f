/*
 * Shows the second level of the category tree, each row optionally expanding to show its own
 * children through a ThreefyAdapter in a vertical list. Unlike the level above, expansion state is
 * stored on each item's expand field, which ClassifyAdapter resets to false whenever it rebinds
 * the parent row. Tapping a row with children flips that field and calls unfold to resize the
 * nested list; tapping a leaf navigates with CMSNavUtils by its link.
 */
package com.dorritor.ja.catalogue.presentation.classify.adapter.womenadapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.cmsConfig.Wechatdata
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleFragment
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import timber.log.Timber

class SecondfyAdapter(
    private val secondList: List<Wechatdata>?,
    val fragmentpeople: PeopleFragment,
    private val catalogGender: String,
    private val das:Any?
) : RecyclerView.Adapter<SecondfyAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * textView and hotSellTextView are looked up with the same id, so they refer to one
         * TextView.
         */
        val textView: TextView = itemView.findViewById(R.id.seecend_item_text_view)
        val hotSellTextView: TextView = itemView.findViewById(R.id.seecend_item_text_view)
        val rightIconView: ImageView = itemView.findViewById(R.id.seecend_right_icon_down)
        val itemRecyclerView: RecyclerView = itemView.findViewById(R.id.seecend_recycler_view_list_item)
        val itemRecyclerViewContext = itemView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View  = inflater.inflate(
            R.layout.classify_item_seecend, parent, false
        )
        // This empty listener is replaced by the one set in onBindViewHolder.
        view.setOnClickListener {
        }
        return MyViewHolder(view)
    }

    override fun getItemCount() =
        secondList?.size ?: 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text = secondList?.get(position)?.categoryName
        // Rows without children skip this block, so unfold is not called for them on bind and the
        // icon visibility is not touched.
        if (secondList?.get(position)?.childrenCategory !=null && secondList?.get(position)?.childrenCategory!!.isNotEmpty()) {
            secondList?.get(position)?.childrenCategory!!.forEach {
                it.expand =false
            }
            holder!!.rightIconView.visibility = View.VISIBLE
            unfold(holder,position)

        }
        val adapterThree = secondList?.get(position)?.childrenCategory?.let {
            ThreefyAdapter(
                it,fragmentpeople,das
            )
        }
        // A new vertical LinearLayoutManager is set on every bind, replacing any from a previous
        // row.
        holder.itemRecyclerView.layoutManager = LinearLayoutManager(
            holder.itemRecyclerViewContext,
            LinearLayoutManager.VERTICAL,
            false
        )

        holder.itemRecyclerView.adapter = adapterThree
        //对点击的位置的每一个选项进行业务逻辑添加
        holder.itemView.setOnClickListener {
            val childrenCategory = secondList?.get(position)?.childrenCategory
            if (childrenCategory != null && childrenCategory.isNotEmpty()){
                holder.itemRecyclerView.adapter = adapterThree
                // Null or false becomes true and true becomes false, so a row never expanded
                // before opens on its first tap.
                secondList?.get(position)?.expand = secondList?.get(position)?.expand != true
                unfold(holder, position)
            }else{
                val bundle  = Bundle()
                val urlPart2 = secondList?.get(position)?.link
                if (urlPart2 !=null){
                    CMSNavUtils.nav(urlPart2,fragmentpeople!!)
                }else{
                    Timber.d("data ->  url is null")
                }
            }
        }
    }

    /**
     * Reads expand from the item itself, and a null item or null expand counts as collapsed;
     * expanded gives the nested list WRAP_CONTENT height, collapsed gives 0 (match-constraint),
     * both anchored between seecend_linerTitle2 and constraint_view_2.
     */
    fun unfold(holder: MyViewHolder, position: Int) {
        val itemRecyclerView = holder.itemRecyclerView
        if (secondList?.get(position)?.expand ==true) {
            // 修改ConstraintLayout的底部约束
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                ViewGroup.LayoutParams.WRAP_CONTENT // 高度
            )
            params.bottomToBottom = R.id.constraint_view_2 // 设置底部约束
            params.topToBottom = R.id.seecend_linerTitle2
            itemRecyclerView.layoutParams = params
        } else {
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                0 // 高度
            )
            params.bottomToBottom = R.id.constraint_view_2
            params.topToBottom = R.id.seecend_linerTitle2
            holder.itemRecyclerView.layoutParams = params
        }

        // The arrow is chosen by the same check as the height, so icons_up always accompanies the
        // expanded height.
        if (secondList?.get(position)?.expand ==true) {
            holder.rightIconView.setImageResource(R.drawable.icons_up)

        } else {
            holder.rightIconView.setImageResource(R.drawable.icons_down)

        }
    }
}
