/*
 * Builds a horizontal row of equal-width Tabitem views, one per title, with the first marked
 * selected. A tap on a Tabitem goes through the inner listener to the outer OnItemSelectListener
 * with the title and its position, and then changeStates re-marks which tab is selected. The
 * isForHotSpots flag chosen at construction is passed on every status change, except reLoad, which
 * resets to the first tab with false and reports the fixed title "WOMEN" at index 0.
 */
package com.dorritor.ja.catalogue.presentation.components.hotSpots

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dorritor.ja.catalogue.presentation.classify.mytab.Tabitem

import java.util.ArrayList

class HotSpotsTabLayout : LinearLayout {
  /**
   * Kept in the same order as the titles, so position i here matches tabItems[i]; changeStates
   * relies on this.
   */
  private val tabitems = ArrayList<Tabitem>()
  private var onItemSelectListener: OnItemSelectListener? = null

  /**
   * The inflation constructors do not call init, so no tabs are created on this path.
   */
  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr
  ) {
  }
  /**
   * Defaults isForHotSpots to true.
   */
  constructor(context: Context, tabItems: ArrayList<String>) : super(context) {
    init(context, tabItems,true)
  }
  constructor(context: Context, tabItems: ArrayList<String> , isForHotSpots: Boolean) : super(context) {
    init(context, tabItems,isForHotSpots)
  }

  interface OnItemSelectListener {
    fun onItemSelect(text: String?, index: Int)
  }

  fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener?): Unit {
    this.onItemSelectListener = onItemSelectListener
  }

  private fun init(context: Context, tabItems: ArrayList<String>,isForHotSpots: Boolean): Unit {
    orientation = LinearLayout.HORIZONTAL
    // Height is 80dp converted to pixels through dp2px.
    layoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, dp2px(80))
    for (i in tabItems.indices) {
      // Zero width with weight 1 splits the row evenly; four titles each get a quarter.
      var params =LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
      params.weight = 1F
      val tabitem = Tabitem(context)
      tabitem.layoutParams = params
      tabitem.setTitle(tabItems[i])
      tabitems.add(tabitem)
      if (i == 0) {
        tabitem.changeStatus(true, isForHotSpots)
      } else {
        tabitem.changeStatus(false, isForHotSpots)
      }
      // A per-iteration copy of the position for the callback to capture.
      val index = i
      tabitem.setOnItemSelectListener(object : Tabitem.OnItemSelectListener {
        override fun onItemSelect(text: String) {
          // The highlight moves only when an outer listener is set; without one a tap changes
          // nothing.
          if (null != onItemSelectListener) {
            onItemSelectListener!!.onItemSelect(text, index)
            changeStates(index,isForHotSpots)
          }
        }
      })
      addView(tabitem)
    }
  }

  private fun changeStates(index: Int, isForHotSpots: Boolean): Unit {
    for (i in tabitems.indices) {
      if (i == index) {
        tabitems[i].changeStatus(true,isForHotSpots)
      } else {
        tabitems[i].changeStatus(false,isForHotSpots)
      }
    }
  }

  fun reLoad(): Unit {
    changeStates(0,false)
    if (null != onItemSelectListener  ) {
      onItemSelectListener?.onItemSelect("WOMEN", 0)
    }
  }

  private fun dp2px(dp: Int): Int {
    // Uses the system display density; 80dp at density 2.75 gives 220px after truncation.
    val scale: Float = Resources.getSystem().getDisplayMetrics().density
    return (dp * scale).toInt()
  }
}
