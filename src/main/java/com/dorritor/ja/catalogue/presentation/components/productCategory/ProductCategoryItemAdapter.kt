/*
 * Shows each subtitle's title as a row and works in one of two modes fixed at construction. In
 * select mode, a tap passes the title to selectListener and toggles that row between plain and
 * bold with a visible mark. The on/off state is kept in selectStatus by position. In the other
 * mode, a tap passes the subtitle's link to clickListener. The adapter also keeps the last
 * inflated row view for getItemView.
 */
package com.dorritor.ja.catalogue.presentation.components.productCategory

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R

class ProductCategoryItemAdapter(
    private val subTitleList: List<CommonSectionDataBinResponse.Section.Prop.SubTitle>,
    private val isSelect: Boolean
) : RecyclerView.Adapter<ProductCategoryItemAdapter.MyViewHolder>() {

    /**
     * Defaults to click mode, where taps report links instead of toggling selection.
     */
    constructor(subTitleList: List<CommonSectionDataBinResponse.Section.Prop.SubTitle>) : this(subTitleList, false)

    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the most recently created row.
     */
    var view: View? = null
    var selectListener: (String) -> Unit = {}
    var clickListener: (String) -> Unit = {}

    /**
     * Keys are positions written as strings. For three subtitles, init stores "0", "1" and "2",
     * all false.
     */
    var selectStatus: HashMap<String, Boolean> = hashMapOf()

    init {
        subTitleList.forEachIndexed { index, _ ->
            selectStatus[index.toString()] = false
        }
    }

    fun setOnItemSelectListener(listener: (String) -> Unit) {
        selectListener = listener
    }

    fun setOnItemClickListener(listener: (String) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_category_item_list_item, parent, false)
        return MyViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return subTitleList.size
    }

    /**
     * The click lambda captures the position passed to this bind call.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text = subTitleList[position].title
        holder.itemView.setOnClickListener {
            if (isSelect) {
                selectListener(subTitleList[position].title)
                changeTextSelected(holder, position)
            } else {
                clickListener(subTitleList[position].link)
            }

        }
    }

    private fun changeTextSelected(holder: MyViewHolder, position: Int) {
        // A row marked true goes back to plain text with the mark hidden, otherwise it turns bold
        // with the mark shown, and then the stored flag flips. For example, the first tap on
        // position 2 turns false into bold with the mark and stores true, and a second tap reverts
        // both.
        if (selectStatus[position.toString()] == true) {
            holder.selectView.visibility = View.GONE
            holder.textView.typeface = Typeface.DEFAULT
        } else {
            holder.selectView.visibility = View.VISIBLE
            holder.textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }
        // The !! relies on init having stored a key for every index of subTitleList.
        selectStatus[position.toString()] = !(selectStatus[position.toString()])!!

    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView =
            itemView.findViewById(R.id.product_category_item_list_item_text_view)
        val selectView: ImageView =
            itemView.findViewById(R.id.product_category_item_list_item_selectedView)
    }

    /**
     * Throws if called before any row has been created, because view is still null then.
     */
    fun getItemView(): View {
        return view!!
    }

}
