/*
 * Shows the top level of a category tree as a vertical list whose rows can expand to reveal a
 * nested list of their children. Each bound row gets a fresh SecondfyAdapter over its
 * childrenCategory. Expansion state for this level lives in listFlag, indexed by adapter position,
 * and onBindViewHolder must grow that list before unfold reads it. Tapping a row with children
 * flips its flag and resizes the nested list, while tapping a leaf row navigates through
 * CMSNavUtils by its link.
 */
package com.dorritor.ja.catalogue.presentation.classify.adapter.womenadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.cmsConfig.Wechatdata
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.classify.fragment.PeopleFragment
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import timber.log.Timber

class ClassifyAdapter(
    private val classifyDataList: List<Wechatdata>?,
    private val fragmentpeople: PeopleFragment,
    private val das:LinkedTreeMap<String, LinkedTreeMap<String, Any>>?,
    private val catalogGender: String

) :
    RecyclerView.Adapter<ClassifyAdapter.MyViewHolder>() {

    /**
     * One expanded flag per adapter position, where false means collapsed; entries are only
     * appended or flipped, never removed.
     */
    private var listFlag = mutableListOf<Boolean>()
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textView: TextView = itemView.findViewById(R.id.first_item_text_view)
        val rightIconView: ImageView = itemView.findViewById(R.id.right_icon_down)
        val itemRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_list_item)
        val itemRecyclerViewContext = itemView.context
    }

    private lateinit var holder:RecyclerView.ViewHolder
    val ONE_ITEM = 1
    val TWO_ITEM = 2
    //根据不同的位置返回不同的视图类型
    override fun getItemViewType(position: Int): Int {
        // Only position 7, the eighth row, is given TWO_ITEM and so inflates
        // classify_item_line_one; every other row uses classify_item_one, and both are read
        // through the same MyViewHolder ids.
        if(position == 7){
            return TWO_ITEM
        }
        return ONE_ITEM
    }
    //创建并返回视图持有者对象，用于显示列表项的视图
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if(ONE_ITEM == viewType){
            val view: View = inflater.inflate(
                R.layout.classify_item_one, parent, false
            )
            holder = MyViewHolder(view)
        } else {
            val view: View = inflater.inflate(
                R.layout.classify_item_line_one, parent, false
            )
            holder = MyViewHolder(view)
        }
        return holder as MyViewHolder
    }

    override fun getItemCount() =
        classifyDataList?.size ?: 0

    //将数据绑定到视图持有者
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val holder = holder
        holder!!.textView.text = classifyDataList?.get(position)?.categoryName
        // Flags are appended only up to the bound position, so every bound position has a flag
        // and rebinds do not grow the list.
        while (listFlag.size <= position) listFlag.add(false)
        // Resetting every child's expand to false means the second-level rows, whose
        // SecondfyAdapter reads that field, start collapsed each time this row is bound.
        if (classifyDataList?.get(position)?.childrenCategory !=null && classifyDataList?.get(position)?.childrenCategory!!.isNotEmpty()) {
            classifyDataList?.get(position)?.childrenCategory?.forEach {
                it.expand =false
            }
            holder!!.rightIconView.visibility = View.VISIBLE
            // unfold is called in both branches so a recycled holder always takes this position's
            // height and arrow icon rather than keeping the previous row's.
            unfold(holder,position)

        } else {
            holder.rightIconView.visibility = View.GONE
            unfold(holder, position)
        }

        //创建了一个SecondfyAdapter对象
        val adapter = classifyDataList?.get(position)?.childrenCategory?.let {
            SecondfyAdapter(
                it,fragmentpeople,catalogGender,das
            )
        }
        holder.itemRecyclerView.adapter = adapter
        //对点击的位置的每一个选项进行业务逻辑添加
        holder.itemView.setOnClickListener {
            val childrenCategory = classifyDataList?.get(position)?.childrenCategory
            val suburl=  classifyDataList?.get(position)?.link
            if (childrenCategory != null && childrenCategory.isNotEmpty()){
                holder.itemRecyclerView.adapter = adapter
                // Flipping then calling unfold applies the new state at once: false becomes true,
                // the icon turns to icons_up and the nested list grows to WRAP_CONTENT.
                listFlag[position] = !listFlag[position]
                unfold(holder, position)
            }else{
                // Leaf rows navigate by their link instead of expanding; a null link is only
                // logged.
                if (suburl !=null){
                    CMSNavUtils.nav(suburl,fragmentpeople)
                }else{
                    Timber.d("data ->  url is null")
                }


            }
        }
    }

    /**
     * Sets the nested list's height from listFlag, WRAP_CONTENT when expanded and 0
     * (match-constraint) when collapsed, with the same anchors in both cases so only height and
     * arrow change; needs a flag at position, which onBindViewHolder ensures.
     */
    fun unfold(holder: MyViewHolder, position: Int) {
        val itemRecyclerView = holder.itemRecyclerView
        if (listFlag[position]) {
            holder.rightIconView.setImageResource(R.drawable.icons_up)
            // 修改ConstraintLayout的底部约束
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                ViewGroup.LayoutParams.WRAP_CONTENT // 高度
            )
            params.bottomToBottom = R.id.constraint_view_1 // 设置底部约束
            params.topToBottom = R.id.linerTitle
            itemRecyclerView.layoutParams = params
        } else {
            holder.rightIconView.setImageResource(R.drawable.icons_down)
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                0 // 高度
            )
            params.bottomToBottom = R.id.constraint_view_1
            params.topToBottom = R.id.linerTitle
            holder.itemRecyclerView.layoutParams = params
        }
    }
}
