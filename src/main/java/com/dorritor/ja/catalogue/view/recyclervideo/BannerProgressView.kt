/*
 * Shows a timed progress bar with a play or pause icon, and moves an attached ViewPager2 on by one
 * page each time a countdown ends. setPlayTime and setProgress each start a FixedCountDownTimer
 * whose ticks set the bar's percentage. When the timer finishes, the bar is filled, the pager
 * advances and another countdown begins. Tapping the root flips isPlayed, reports the new state
 * and the time left to the listener, and then pauses or resumes the timer. Pages only advance
 * after setViewPager has been called.
 */
package com.dorritor.ja.catalogue.view.recyclervideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ViewVideoProgressBinding
import com.dorritor.ja.catalogue.utils.selectDrawableForId

class BannerProgressView : ConstraintLayout {

    /**
     * True while the countdown should run; changePlayIcon reads it to choose between resume and
     * pause and to pick the icon.
     */
    private var isPlayed = false
    internal var timer: FixedCountDownTimer? = null
    private var progressPauseOrResumeListener: ((Boolean, Long) -> Unit) = { _, _ -> }
    /**
     * Length of one page in milliseconds; every progress percentage is measured against it.
     */
    internal var mPlayTime: Float = 5000f
    internal var vp: ViewPager2? = null

    fun setOnProgressPauseOrResumeListener(e: (Boolean, Long) -> Unit) {
        progressPauseOrResumeListener = e
    }

    internal var binding: ViewVideoProgressBinding? = null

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

    fun init(context: Context) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_video_progress,
                this,
                true
            )
        binding?.videoProgressRoot?.setOnClickListener {
            isPlayed = !isPlayed
            // The time left is 0 when no timer exists.
            progressPauseOrResumeListener.invoke(isPlayed, getMillisUntilFinished() ?: 0)
            changePlayIcon()
        }
    }

    fun changePlayIcon() {
        if (isPlayed) {
            timer?.resume()
        } else {
            timer?.pause()
        }
        binding?.progressPlayIcon?.selectDrawableForId(
            R.drawable.ic_video_pause,
            R.drawable.ic_video_play,
            isPlayed
        )
    }

    fun resetProgress() {
        binding?.progressBar?.setProgress(0f)
    }

    fun setPlayTime(playTime: Float) {
        // The old timer is cancelled first so that two countdowns never drive the same bar.
        cancelTimber()
        mPlayTime = playTime
        isPlayed = true
        changePlayIcon()
        timer = FixedCountDownTimer(mPlayTime.toLong(), 10).apply {
            setListener(object : FixedCountDownTimer.Listener {
                override fun onTick(fixedMillisUntilFinished: Long) {
                    // For example, with mPlayTime 5000 and 1250 ms left, the bar is set to 100 *
                    // (1 - 0.25) = 75.
                    binding?.progressBar?.setProgress(100 * (1 - fixedMillisUntilFinished / mPlayTime))
                }

                override fun onFinish() {
                    binding?.progressBar?.setProgress(100f)
                    if (vp != null)
                        vp!!.currentItem = vp!!.currentItem + 1//跳转下一页
                    // Calling start on the same timer again gives the next page a full countdown.
                    timer?.start()
                }
            })
            start()
        }
    }


    /**
     * Besides cancelling, this zeroes the bar and drops the timer, so getMillisUntilFinished gives
     * null afterwards.
     */
    fun cancelTimber() {
        binding?.progressBar?.setProgress(0f)
        timer?.cancel()
        timer = null
    }

    fun isFinish(): Boolean = binding?.progressBar?.isFinish() ?: false

    private fun getMillisUntilFinished() = timer?.getMillisUntilFinished()

    fun setViewPager(contentVP: ViewPager2) {
        this.vp = contentVP
    }

    /**
     * The flag and icon are set directly rather than through changePlayIcon, and the listener is
     * not told.
     */
    fun pause() {
        timer?.pause()
        binding?.progressPlayIcon?.selectDrawableForId(
            R.drawable.ic_video_pause,
            R.drawable.ic_video_play, false
        )
        isPlayed = false
    }

    fun resume() {
        timer?.resume()
        binding?.progressPlayIcon?.selectDrawableForId(
            R.drawable.ic_video_pause,
            R.drawable.ic_video_play, true
        )
        isPlayed = true
    }

    fun setProgress(currentPosition: Float) {
        cancelTimber()
        // This reduces to currentPosition / mPlayTime * 100; with 5000, position 1500 gives 30,
        // and 6000 gives 120, which drops to 20.
        var value = (1 - (mPlayTime - currentPosition) / mPlayTime) * 100f
        if (value > 100f) value -= 100f
        isPlayed = true
        changePlayIcon()
        binding?.progressBar?.setProgress(value)
        // Only the remaining share is counted, and the length never goes below 1 ms; for example,
        // value 30 of 5000 gives 3500 ms.
        timer = FixedCountDownTimer((mPlayTime * (100f - value) / 100f).toLong().coerceAtLeast(1L), 10).apply {
            setListener(object : FixedCountDownTimer.Listener {
                override fun onTick(fixedMillisUntilFinished: Long) {
                    // The timer counts only the time left on this page, e.g. mPlayTime 5000,
                    // 4000 left gives 20.
                    var value = (1 - fixedMillisUntilFinished / mPlayTime) * 100f
                    if (value > 100f) value -= 100f
                    binding?.progressBar?.setProgress(value)
                }

                override fun onFinish() {
                    binding?.progressBar?.setProgress(100f)
                    if (vp != null)
                        vp!!.currentItem = vp!!.currentItem + 1//跳转下一页
                    // After this partial page, the view falls back to full-length countdowns, and
                    // setPlayTime also resets the bar to 0.
                    this@BannerProgressView.setPlayTime(mPlayTime)
                }
            })
            start()
        }
    }

}
