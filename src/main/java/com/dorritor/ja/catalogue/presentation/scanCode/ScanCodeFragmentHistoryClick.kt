package com.dorritor.ja.catalogue.presentation.scanCode

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Click listener that passes the layouts, the result list and the result-count text to
 * ScanCodeFragment.handleHistoryClick, along with the clicked view.
 */
internal class ScanCodeFragmentHistoryClick(
    private val fragment: ScanCodeFragment,
    private val titleLayout: ConstraintLayout,
    private val scanCodeLayout: RelativeLayout,
    private val scanLayout: ConstraintLayout,
    private val scanResultLayout: ConstraintLayout,
    private val scanResultRecycler: RecyclerView,
    private val scanCodeResultNum: TextView,
) : View.OnClickListener {
    /**
     * titleLayout comes first here, unlike ScanCodeFragmentPanelClick; the fragment passes
     * scanFunTab in that slot, so both sides must keep this order.
     */
    override fun onClick(view: View?) {
        // The view may be null; it is passed through unchanged, so handleHistoryClick must accept a null
        // view.
        ScanCodeFragment.handleHistoryClick(
            fragment,
            titleLayout,
            scanCodeLayout,
            scanLayout,
            scanResultLayout,
            scanResultRecycler,
            scanCodeResultNum,
            view,
        )
    }
}
