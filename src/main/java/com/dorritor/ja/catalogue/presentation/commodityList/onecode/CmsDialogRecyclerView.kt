/*
 * A RecyclerView whose height is capped at four fifths of the screen-related height.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.utils.ScreenUtil

class CmsDialogRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Integer division runs first. A height of 2003 gives 2003 / 5 = 400, then 400 * 4 = 1600.
        // AT_MOST lets shorter content stay shorter.
        super.onMeasure(
            widthSpec, MeasureSpec.makeMeasureSpec(
                ScreenUtil.getRealScreenRelatedHeight(context) / 5 * 4, MeasureSpec.AT_MOST
            )
        )
    }
}
