/*
 * A track with a marker, selectCircle, whose translationX is computed from a progress value
 * between 0 and 100. The position spans 80% of the screen width, offset by a tenth of the width:
 * screenWidth × 0.8 × progress / 100 + screenWidth / 10, minus half of 8 dp. init places the
 * marker at the default of 50, and setProgress clamps its input and recomputes the position
 * without storing it in mProgress.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.EvaluationProgressBarLayoutBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil

class EvaluationProgressBar : RelativeLayout {
    private var binding: EvaluationProgressBarLayoutBinding? = null
    private var mProgress: Float = 50F

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.evaluation_progress_bar_layout,
            this,
            true
        )
        val screenWidth = ScreenUtil.getScreenWidth(context).toFloat()
        // Dividing by 100 / mProgress is the same as multiplying by mProgress / 100; with a width
        // of 1080 px: 864 / 2 + 108 = 540, minus dp2px(8) / 2.
        binding?.selectCircle?.translationX =
            ((screenWidth - screenWidth / 5f) / (100F / mProgress)) - AppUtils.dp2px(8) / 2f + screenWidth / 10
    }

    fun setProgress(progress: Float) {
        val screenWidth = ScreenUtil.getScreenWidth(context).toFloat()
        var clampedProgress = progress
        // At 0, 100F / 0 is Infinity in float arithmetic and 864 / Infinity is 0, so the marker
        // sits at screenWidth / 10 minus half of 8 dp with no division error; at 100 it sits at
        // 90% of the width minus the same offset.
        if (clampedProgress < 0) {
            clampedProgress = 0F
        } else if (clampedProgress > 100) {
            clampedProgress = 100F
        }
        binding?.selectCircle?.translationX =
            ((screenWidth - screenWidth / 5f) / (100F / clampedProgress)) - AppUtils.dp2px(8) / 2f + screenWidth / 10
    }
}
