/*
 * Builds an onboarding screen from a view-binding layout and, only when AppUtils.isGu() returns
 * true, turns it into a three-page ViewPager with a dot indicator, a next button and a finish
 * button. A moving dot (blackDots) slides over three static dots added to minLl. Their spacing is
 * measured once after layout into distance, and onPageSelected turns the page index into a left
 * margin. The page callbacks and the next button keep next hidden on the last page and btn visible
 * only there. Finishing goes through the callback set by setFinishListener, which the host must
 * register before any finish action has an effect.
 */
package com.dorritor.ja.catalogue.presentation.onboarding

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.OnboardingFragmentBinding
import com.dorritor.ja.catalogue.presentation.onboarding.adapter.ViewPagerAdapter
import com.dorritor.ja.catalogue.utils.AppUtils

class OnboardingFragment : Fragment() {

    companion object {
        fun newInstance() = OnboardingFragment()
    }


    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: OnboardingFragmentBinding


    /**
     * Pixel gap between the left edges of two neighbouring dots. It stays 0 until the first layout
     * pass, so a page change before that leaves the moving dot at 12px.
     */
    private var distance = 0
    /**
     * Ticks left in the countdown run by countDown.
     */
    private var mCountNum = 1

    private val handler = Handler()

    /**
     * No-op by default, so btn, wrap and countDown finish nothing until setFinishListener is
     * called.
     */
    private var finishListener: () -> Unit = {}

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingFragmentBinding.inflate(inflater, container, false)

        if (AppUtils.isGu()) {
            doGu()
        }

        return binding.root
    }

    fun setFinishListener(finish: () -> Unit) {
        finishListener = finish
    }

    private fun doGu() {
        binding.uqImg.visibility = GONE
        binding.viewPager.visibility = VISIBLE
        binding.rlDots.visibility = VISIBLE
        binding.next.visibility = VISIBLE
        binding.btn.visibility = VISIBLE

        val page1 = layoutInflater.inflate(R.layout.page1, null)
        val page2 = layoutInflater.inflate(R.layout.page2, null)
        val page3 = layoutInflater.inflate(R.layout.page3, null)
        val list = ArrayList<View>()
        list.add(page1)
        list.add(page2)
        list.add(page3)
        binding.viewPager.adapter = ViewPagerAdapter(list)

        binding.btn.setOnClickListener {
            finishListener()
        }

        addDots()

        // 获取两个点之间的距离
        binding.blackDots.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                /**
                 * 避免重复回调此方法
                 */
                distance = binding.minLl.getChildAt(1).left - binding.minLl.getChildAt(0).left
                binding.blackDots.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }
        })

        /**
         * > 监听ViewPager的onPageScrolled事件
         */
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Next is hidden while the pager sits on the last page, index 2.
                if (binding.viewPager.currentItem == 2) {
                    binding.next.visibility = GONE
                } else {
                    binding.next.visibility = VISIBLE
                }

                // ViewPager reports the leftmost visible page as position, so dragging back from
                // page 2 drops it to 1 and hides btn during the drag.
                if (position == 2) {
                    binding.btn.visibility = VISIBLE
                }
                if (position != 2) {
                    if (binding.btn.visibility == VISIBLE) {
                        binding.btn.visibility = GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // With distance 44, page 2 gives 88 and a final margin of 100. That lines the
                // moving dot up with the third static dot, whose left edge is also offset by the
                // 12px margin.
                val leftMargin = position * distance

                // 重新设置黑点的左边距
                val layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

                if (position == 0) {
                    layoutParams.setMargins(12, 0, 0, 0)
                } else {
                    layoutParams.setMargins(leftMargin + 12, 0, 0, 0)
                }
                // A new LayoutParams object replaces the old one entirely, so only this left
                // margin positions the dot.
                binding.blackDots.layoutParams = layoutParams

                if (position == 2) {
                    binding.btn.visibility = VISIBLE
                }
                if (position != 2) {
                    if (binding.btn.visibility == VISIBLE) {
                        binding.btn.visibility = GONE
                    }
                }
            }
        })

        /**
         * > 点击下一个
         */
        binding.next.setOnClickListener {
            // ViewPager clamps the index to the last page, so a tap while on page 2 does not move
            // past it.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
            if (binding.viewPager.currentItem == 2) {
                binding.next.visibility = GONE
            } else {
                binding.next.visibility = VISIBLE
            }
        }
    }

    /**
     * Adds three light dots, one per page, all sharing one LayoutParams with 12px on each side.
     * The dot count must match the page count for the offsets computed in onPageSelected to line
     * up.
     */
    private fun addDots() {
        val iv = ImageView(context)
        iv.setImageResource(R.drawable.light_dot)
        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(12, 0, 12, 0)
        binding.minLl.addView(iv, layoutParams)
        val iv1 = ImageView(context)
        iv1.setImageResource(R.drawable.light_dot)
        binding.minLl.addView(iv1, layoutParams)
        val iv2 = ImageView(context)
        iv2.setImageResource(R.drawable.light_dot)
        binding.minLl.addView(iv2, layoutParams)
    }

    /**
     * Hides the pager controls and starts the countdown at once. Tapping wrap cancels the pending
     * tick before finishing, so countDown does not call the listener a second time.
     */
    private fun doUq() {
        binding.viewPager.visibility = GONE
        binding.rlDots.visibility = GONE
        binding.next.visibility = GONE
        binding.btn.visibility = GONE
        binding.wrap.setOnClickListener {
            removeCountDown()
            finishListener()
        }
        handler.postDelayed(countDown, 0)
    }


    private val countDown = object : Runnable {
        override fun run() {
            when {
                // At zero the finish runs inside launchWhenResumed, which waits until the fragment
                // is resumed before calling the listener.
                mCountNum == 0 -> {
                    lifecycleScope.launchWhenResumed {
                        finishListener()
                    }
                }
                // Clears any queued copy before reposting, so only one tick is pending. Starting
                // from 1, the count reaches 0 here, and the next run a second later finishes;
                // negative counts do nothing.
                mCountNum > 0 -> {
                    mCountNum--
                    removeCountDown()
                    handler.postDelayed(this, 1000)
                }
                else -> {
                }
            }
        }

    }

    /**
     * Drops every pending post of countDown, which stops the countdown until it is posted again.
     */
    private fun removeCountDown() {
        handler.removeCallbacks(countDown)
    }
}
