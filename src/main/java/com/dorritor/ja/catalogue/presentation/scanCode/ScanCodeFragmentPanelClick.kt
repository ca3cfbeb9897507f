package com.dorritor.ja.catalogue.presentation.scanCode

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Click listener that holds the four layouts so the click can be handled by
 * ScanCodeFragment.handlePanelClick with the views it needs.
 */
internal class ScanCodeFragmentPanelClick(
    private val fragment: ScanCodeFragment,
    private val scanCodeLayout: RelativeLayout,
    private val scanLayout: ConstraintLayout,
    private val titleLayout: ConstraintLayout,
    private val scanResultLayout: ConstraintLayout,
) : View.OnClickListener {
    /**
     * The view id decides the panel, not the instance, so a new control needs its own branch in
     * handlePanelClick or it returns to the scanner.
     */
    override fun onClick(view: View?) {
        ScanCodeFragment.handlePanelClick(
            fragment,
            scanCodeLayout,
            scanLayout,
            titleLayout,
            scanResultLayout,
            view,
        )
    }

}
