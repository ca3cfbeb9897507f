/*
 * Shows a looping image carousel that advances on its own, built from image strings passed in the
 * fragment arguments. onCreate copies the strings into the fragment-scoped view model as
 * CarouselItems. onViewCreated then wires a ViewPager2 to CarouselAdapter, whose extra end pages
 * let the page callback jump without animation to the real page at the other end. The arrow
 * buttons and a Timer both step one page at a time under the same wrap rules. Each item's
 * isSelected flag follows the visible page, and the circle RecyclerView's adapter is refreshed
 * after each change.
 */
package com.dorritor.ja.catalogue.presentation.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.R
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

/**
 * A simple [Fragment] subclass.
 * Use the [CarouselFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CarouselFragment : Fragment() {

    private var imageList: ArrayList<String>? = null
    /**
     * Used as the timer's delay and period in milliseconds. An argument replaces this default only
     * when the key is present.
     */
    private var frequency: String? = "5000"
    private var showDot: String? = "Y"
    private var showBtn: String? = "Y"
    private var imageLinks: ArrayList<String>? = null
    private var aspectRatio: String? = null
    private val viewModel: CarouselViewModel by viewModels()
    private lateinit var carouselViewPager: ViewPager2
    /**
     * Held so that onDestroyView can cancel it; it stays null when there are no images.
     */
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The local copy lets the null check smart-cast the nullable arguments property.
        val arguments = arguments
        if (arguments != null) {
            imageList = arguments.getStringArrayList("images")
            imageLinks = arguments.getStringArrayList("imageLinks")
            aspectRatio = arguments.getString("aspectRatio")
            frequency = arguments.getString("frequency") ?: frequency
            // Unlike frequency, a missing key sets these two fields to null, and the == "Y" checks
            // below treat null as hidden.
            showDot = arguments.getString("showDot")
            showBtn = arguments.getString("showBtn")
        }

        // Throws when no "images" list was supplied.
        imageList!!.forEach {
            getViewModel().images.add(CarouselItem(it))
        }

        imageLinks?.forEach {
            viewModel.imageLinks.add(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_carousel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val circle = this.view?.findViewById<RecyclerView>(R.id.circle)
        val bottomDot = this.view?.findViewById<LinearLayout>(R.id.bottom_dot)
        val leftBtn = this.view?.findViewById<ImageView>(R.id.left_btn)
        val rightBtn = this.view?.findViewById<ImageView>(R.id.right_btn)

        Timber.d("")
        // Dots are shown only when showDot is "Y" and there is more than one image.
        if (showDot == "Y") {
            if (getViewModel().images.size > 1)
                bottomDot!!.visibility = View.VISIBLE
            else
                bottomDot!!.visibility = View.GONE
        } else
            bottomDot!!.visibility = View.GONE

        if (showBtn == "Y") {
            leftBtn!!.visibility = View.VISIBLE
            rightBtn!!.visibility = View.VISIBLE
        } else {
            leftBtn!!.visibility = View.GONE
            rightBtn!!.visibility = View.GONE
        }

        // button listener
        rightBtn.setOnClickListener {
            // Pages run from 0 to n+1 for n images. For example, with n = 3 and current page 3,
            // the next page is 4, so the pager jumps without animation to page 1.
            val carouselNextPage = carouselViewPager.currentItem + 1
            if (carouselNextPage == 0)
                carouselViewPager.setCurrentItem(getViewModel().images.size, false)
            else if (carouselNextPage == getViewModel().images.size + 1)
                carouselViewPager.setCurrentItem(1, false)
            else
                carouselViewPager?.setCurrentItem(carouselNextPage, true)
        }

        // For example, from page 1 the previous page is 0, so the pager jumps without animation to
        // page n, the last real image.
        leftBtn.setOnClickListener {
            val carouselNextPage = carouselViewPager.currentItem - 1
            when (carouselNextPage) {
                0 -> {
                    carouselViewPager.setCurrentItem(getViewModel().images.size, false)
                }
                getViewModel().images.size + 1 -> {
                    carouselViewPager.setCurrentItem(1, false)
                }
                else -> {
                    carouselViewPager.setCurrentItem(carouselNextPage, true)
                }
            }
        }

        // With no images the adapter, callbacks and timer are never set up.
        carouselViewPager = view.findViewById(R.id.carousel)
        if (getViewModel().images.size != 0) {
            // The first item is marked selected because the pager opens on page 1.
            getViewModel().images[0]?.isSelected = true;
            carouselViewPager.adapter =
                CarouselAdapter(this, getViewModel().images, aspectRatio.toString())
            carouselViewPager.setCurrentItem(1, false)
            carouselViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Landing on page 0 or n+1 clears every flag. The jump that follows selects the
                // matching real page, which calls this callback again and sets that page's flag.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    changeFlag(position)
                    when (position) {
                        0 -> {
                            carouselViewPager.setCurrentItem(getViewModel().images.size, false)
                        }
                        getViewModel().images.size + 1 -> {
                            carouselViewPager.setCurrentItem(1, false)
                        }
                        else -> {

                        }
                    }
                    circle?.adapter?.notifyDataSetChanged()
                }
            })

            // The timer is cancelled in onDestroyView.
            val timer = Timer()
            this.timer = timer
            // The first advance comes after one period, then one every period. toLong throws if
            // frequency is not a number.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the page change is posted to
                    // the UI thread. The tick is skipped while activity is null.
                    activity?.runOnUiThread {

                        val carouselNextPage = carouselViewPager.currentItem + 1
                        if (carouselNextPage == 0)
                            carouselViewPager.setCurrentItem(getViewModel().images.size, false)
                        else if (carouselNextPage == getViewModel().images.size + 1)
                            carouselViewPager.setCurrentItem(1, false)
                        else
                            carouselViewPager?.setCurrentItem(carouselNextPage, true)
                    }
                }
            }, frequency!!.toLong(), frequency!!.toLong())
        }
    }

    override fun onDestroyView() {
        // Cancelling stops future ticks, and nulling the field lets the next onViewCreated start a
        // fresh timer.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    //Update Flag
    private fun changeFlag(position: Int) {
        // All flags are cleared first, then only the flag for the real image is set. For example,
        // with 3 images, position 2 selects index 1.
        getViewModel().images.forEach {
            it.isSelected = false
        }
        if (position > 0 && position <= getViewModel().images.size) {
            getViewModel().images[(position - 1) % getViewModel().images.size].isSelected =
                true
        }
    }

    internal fun getViewModel() = viewModel

    companion object {
        @JvmStatic
        fun newInstance(imageList: ArrayList<String>): CarouselFragment {
            val fragment = CarouselFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("images", imageList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
