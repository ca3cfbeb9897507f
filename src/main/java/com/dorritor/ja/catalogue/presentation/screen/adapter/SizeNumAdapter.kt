/*
 * Shows a vertical list of groups in which each row holds its own nested RecyclerView. The row at
 * position i gets a new SizeAdapter over textList[i], laid out as a four-column grid. The notify
 * callback and viewModel are passed unchanged to every nested adapter.
 */
package com.dorritor.ja.catalogue.presentation.screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel

class SizeNumAdapter(
    private val textList: List<List<LinkedTreeMap<String, Any>>>,
    private var notify: () -> Unit,
    private var viewModel: ScreenViewModel
) : RecyclerView.Adapter<SizeNumAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.size_num_layout, parent, false)
        )
    }

    override fun getItemCount() = textList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A new adapter and grid manager are built on every bind, so a recycled row always drops
        // whatever the previous group put into it.
        var size = SizeAdapter(textList[position], notify, viewModel)
        holder.rc.layoutManager = GridLayoutManager(holder.itemRecyclerViewContext, 4)
        holder.rc.adapter = size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rc: RecyclerView = itemView.findViewById(R.id.rc_num)
        val itemRecyclerViewContext = itemView.context
    }
}
