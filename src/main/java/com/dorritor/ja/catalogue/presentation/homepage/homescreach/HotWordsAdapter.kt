/*
 * Lists hot search words in a RecyclerView, showing the wordName of each NewHotSearchEntity.Resp
 * in a TextView from dialog_item. A tap passes the position captured at bind time to the listener
 * registered with setOnKotlinItemClickListener. Only that index is passed, not the word itself.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ja.catalogue.R

import timber.log.Timber

class HotWordsAdapter(private val wordsList: List<NewHotSearchEntity.Resp>) :
    RecyclerView.Adapter<HotWordsAdapter.MyViewHolder>() {
    /**
     * Set in onCreateViewHolder; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context;
    private var itemClickListener: IKotlinItemClickListener? = null
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var diaLogtxt: TextView = itemView.findViewById(R.id.dialog_Txt)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.dialog_item, parent, false);
        context = parent.context
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return wordsList.size;
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.diaLogtxt.setText(wordsList[position].wordName)
        holder.diaLogtxt.setOnClickListener {
            // Without a registered listener, the tap is only logged at debug level through Timber
            // with the word's name.
            if (itemClickListener != null) {
                itemClickListener!!.onItemClickListener(position)
            } else {
                Timber.d("myhotlist->" + wordsList[position].wordName)
            }
        }

    }
    fun setOnKotlinItemClickListener(itemClickListener: IKotlinItemClickListener){
        this.itemClickListener = itemClickListener
    }
    //定义一个接口IKotlinItemClickListener
    interface IKotlinItemClickListener{
        fun onItemClickListener(position: Int)
    }

}
