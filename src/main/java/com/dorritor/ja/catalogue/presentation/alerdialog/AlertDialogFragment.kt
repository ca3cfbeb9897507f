/*
 * Shows a search dialog pinned to the top of the screen with two RecyclerViews: hot search terms
 * and the user's search history. Both lists are owned by AlertDialogViewModel, and the fragment
 * hands the same list objects to two DialogAdapter instances. When history changes, the fragment
 * edits lateList in place, calls notifyDataSetChanged, and calls distoryRc so the history
 * container is hidden whenever the list is empty. Tapping a hot term appends it to history unless
 * an entry with that name is already there, and the clear-all text empties history.
 * AutoLineFeedLayoutManager places items left to right and wraps to a new row when the next item
 * would pass the RecyclerView's width.
 */
package com.dorritor.ja.catalogue.presentation.alerdialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class AlertDialogFragment : Hilt_AlertDialogFragment() {
    companion object {
        fun newInstance() = AlertDialogFragment()
    }

    private var diaLog_Hos//热门搜索
    : RecyclerView? = null
    private var diaLog_History//历史搜索
    : RecyclerView? = null

    private var diaLog_RelaLout: RelativeLayout? = null
    private var diaLog_Txt //清除全部
            : TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.alert_dialog_fragment, container, false)
    }

    /**
     * Builds a titleless dialog with the CustomDatePickerDialog style that closes when the user
     * touches outside it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        val dialog = if (activity != null) {
            Dialog(
                activity,
                R.style.CustomDatePickerDialog
            )
        } else {
            null
        }

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.alert_dialog_fragment)
        dialog?.setCanceledOnTouchOutside(true) //点击外部区域关闭
        val window = dialog?.window

        //将属性设置给窗体
        val wl = window!!.attributes //获取属性值
        // The attributes are reassigned to the window below; that assignment is what applies the
        // top gravity and full width.
        wl.gravity = Gravity.TOP //设置顶部
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = wl

        return dialog!!
    }

  private val viewModel:AlertDialogViewModel by viewModels()

    /**
     * The hot adapter shows hostList, which the view model fills with fixed entries when it is
     * constructed, so its rows do not wait for getHotSearch to finish.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        diaLog_Hos = getView()?.findViewById(R.id.dialog_rc_hos)
        diaLog_History = getView()?.findViewById(R.id.dialog_rc_history)
        diaLog_RelaLout = getView()?.findViewById(R.id.dialog_late)
        diaLog_Txt = getView()?.findViewById(R.id.history_Dele)
        viewModel.getHotSearch()
        // The adapters keep references to the view model's own lists, so any in-place change to
        // lateList appears after a notifyDataSetChanged call.
        val adapter = DialogAdapter(viewModel!!.hostList)
        //历史搜索
        val historyAdapter = DialogAdapter(viewModel!!.lateList)

        //删除全部
        diaLog_Txt?.setOnClickListener {
            // The list is cleared before the adapter is notified so that the rebind sees zero
            // rows, and distoryRc then hides the now-empty history section.
            viewModel!!.lateList.clear()
            historyAdapter.notifyDataSetChanged()
            distoryRc()
        }

        //热门布局和历史浏览
        if (diaLog_Hos != null && diaLog_History != null) {
            diaLog_Hos!!.layoutManager = AutoLineFeedLayoutManager()
            diaLog_Hos!!.adapter = adapter
            diaLog_History!!.layoutManager = AutoLineFeedLayoutManager()
            diaLog_History!!.adapter = historyAdapter
            distoryRc()
        }

        //点击热门浏览
        adapter.setOnKotlinItemClickListener(object : DialogAdapter.IKotlinItemClickListener {


            // The position indexes hostList, and each new history entry is appended at the end.
            override fun onItemClickListener(position: Int) {
                if (viewModel!!.lateList.size == 0) {
                    viewModel!!.lateList.add(viewModel!!.low(viewModel!!.hostList[position].name))
                } else {
                    distoryEdtxt(viewModel!!.hostList[position].name)
                }
                distoryRc()
                historyAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Scans lateList by name and adds the term only when no match is found. For example, with
     * history ["A"], tapping "A" leaves one entry, while tapping "B" gives ["A", "B"].
     */
    fun distoryEdtxt(string: String) {
        var exists = false
        for (llow in viewModel!!.lateList) {
            if (llow.name == string) {
                exists = true
                break
            }
        }
        if (!exists) {
            viewModel!!.lateList.add(viewModel!!.low(string))
        }
        distoryRc()
    }

    /**
     * The history container is visible exactly when lateList has at least one entry.
     */
    fun distoryRc() {
        if (viewModel!!.lateList.size == 0) {
            diaLog_RelaLout?.visibility = View.GONE
        } else {
            diaLog_RelaLout?.visibility = View.VISIBLE
        }
    }

    /**
     * 自定义的线性的自动换行layout_manager
     */
    class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {
        /**
         * With auto-measure on, a wrap_content RecyclerView takes its size from the rows this
         * manager lays out.
         */
        init {
            this.isAutoMeasureEnabled = true
        }

        /**
         * Wrap-content defaults let each item size itself to its own text.
         */
        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
            return RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Every item is detached and laid out again on each pass, including items off screen.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            detachAndScrapAttachedViews(recycler)

            var offsetX = 0
            var lineHeight = 0
            var lineOffsetY = 0
            val itemCount = itemCount
            for (i in 0 until itemCount) {
                val view = recycler.getViewForPosition(i)
                val params = view.layoutParams as RecyclerView.LayoutParams
                addView(view)
                measureChildWithMargins(view, 0, 0)

                val itemWidth = (getDecoratedMeasuredWidth(view)
                        + params.leftMargin + params.rightMargin)
                val itemHeight = (getDecoratedMeasuredHeight(view)
                        + params.topMargin + params.bottomMargin)

                // offsetX is the right edge of the current row once this item is added. For
                // example, with a width of 300 and items 120 wide, the first two end at 120 and
                // 240; the third would reach 360, so it starts a new row at x=0 and offsetX
                // becomes 120.
                offsetX += itemWidth
                if (offsetX <= width) {
                    layoutDecorated(
                        view, offsetX - itemWidth + params.leftMargin,
                        lineOffsetY + params.topMargin,
                        offsetX - params.rightMargin,
                        lineOffsetY + itemHeight - params.bottomMargin
                    )
                    lineHeight = max(lineHeight, itemHeight)
                } else {
                    offsetX = itemWidth
                    if (lineHeight == 0) {
                        // 一行全是一个item的情况
                        lineHeight = itemHeight
                    }
                    // The new row starts below the tallest item of the previous row, and its
                    // height restarts from this item's height.
                    lineOffsetY += lineHeight
                    lineHeight = itemHeight
                    layoutDecorated(
                        view, params.leftMargin,
                        lineOffsetY + params.topMargin,
                        itemWidth - params.rightMargin,
                        lineOffsetY + itemHeight - params.bottomMargin
                    )
                }
            }
        }
    }
}
