/*
 * Shows a list of rating levels, one row per count in levelList, each with the count as text, a
 * progress bar scaled against the total, and a star rating. The constructor supplies the counts
 * and the initial total. setAllScoreCount swaps the total and rebinds every row. Taps on a row's
 * count text go to the listener registered with setItemClickListener.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R

class ProductEvaluationAdapter(private val levelList: ArrayList<Int>, private var allScoreNum: Int) :
    RecyclerView.Adapter<ProductEvaluationAdapter.MyRatingViewHolder>() {
    private lateinit var context: Context
    private var itemClickListener: (Int) -> Unit = {}

    /**
     * The listener receives the tapped row's position; until one is set, taps do nothing.
     */
    fun setItemClickListener(e: (Int) -> Unit) {
        itemClickListener = e
    }

    var selectionPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each row's percentage depends on this total, so all rows are rebound rather than one.
     */
    fun setAllScoreCount(count: Int) {
        this.allScoreNum = count
        notifyDataSetChanged()
    }


    class MyRatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ratingBarScore: RatingBar = itemView.findViewById(R.id.evaluate_rating_bar_score_item)
        val evaluateProgress: ProgressBar = itemView.findViewById(R.id.evaluate_progress_item)
        val evaluateCount: TextView = itemView.findViewById(R.id.evaluate_text_item)
        val evaluateRoot: ConstraintLayout = itemView.findViewById(R.id.root_evaluation_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRatingViewHolder {
        // This is the only place context is assigned, and it happens before any row is bound.
        context = parent.context

        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_adapter_product_evalutation, parent, false)
        return MyRatingViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyRatingViewHolder, position: Int) {
        holder.evaluateCount.text = levelList[position].toString()
        if ((allScoreNum != 0)) {
            // Float division gives a percentage; for example, a count of 3 out of 12 gives 25.
            holder.evaluateProgress.progress = (levelList[position].toFloat() / allScoreNum * 100).toInt()
        }else{
            holder.evaluateProgress.progress =0
        }
        // Row 0 shows 5 stars, row 1 shows 4, and so on downward.
        holder.ratingBarScore.rating = (5-position).toFloat()
        holder.evaluateCount.setOnClickListener {
            // The position is captured at bind time, so the listener gets the row index as it was
            // when bound.
            itemClickListener(position)
        }
    }

    override fun getItemCount(): Int {
        return levelList.size
    }
}
