/*
 * Backs a popup list of sort options. Each SortItem row shows its name, drawn bold with a visible
 * check icon when isSelect is true, and drawn normal with the icon gone otherwise. setData swaps
 * the list reference and notifies the list to redraw. The adapter only reads isSelect and never
 * changes it.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dorritor.ja.catalogue.R

class SortPopAdapter(
    private var mContext: Context,
    list: List<SortItem>
) : BaseAdapter() {

    private var mList: List<SortItem>? = list

    fun setData(list: List<SortItem>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // A null list counts as zero rows.
        return if (mList == null) 0 else mList!!.size
    }

    override fun getItem(position: Int): SortItem? {
        return if (mList == null) null else mList!![position]
    }

    /**
     * Row ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused when one is passed in, so the typeface and icon visibility are
        // both set on every call to clear the previous row's state.
        var view = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.layout_item_sort_pop, parent, false)
        val textView = view.findViewById<TextView>(R.id.sort_name)
        textView.text = mList?.get(position)?.name
        textView.setTypeface(null,
            if (mList?.get(position) != null && mList?.get(position)!!.isSelect) Typeface.BOLD else Typeface.NORMAL
        )

        view.findViewById<ImageView>(R.id.sort_select_icon).visibility =
            if (mList != null && mList?.get(position) != null && mList?.get(position)!!.isSelect) View.VISIBLE else View.GONE

        return view
    }

}
