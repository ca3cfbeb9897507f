/*
 * A full-screen dialog fragment that pages through the images and videos passed in its arguments,
 * starting at a given index, and reports the page on show when it closes. `newInstance` removes
 * any earlier instance under the same tag, applies the style, attaches the bundle and shows the
 * fragment. `onCreate` then reads the arguments and `onCreateView` inflates the layout.
 * `onViewCreated` builds the pager from `dataList`. `onStart` sizes the window and installs the
 * dismiss listener, which relies on `binding` from `onCreateView`.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentLargeImgVideoBinding
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData

class LargeImgVideoFragment : DialogFragment() {

    private lateinit var binding: FragmentLargeImgVideoBinding

    /**
     * Read once in `onCreate`, then given both to the adapter and to the pager's own data list.
     */
    private lateinit var dataList: ArrayList<ImgOrVideoData>

    /**
     * Starting page index; it stays 0 when there are no arguments or no "position" key.
     */
    private var position: Int = 0

    /**
     * Receives the pager's current page index on close; it is a no-op until set.
     */
    var closeListener: ((Int) -> Unit) = {}

    fun setOnCloseListener(e: (Int) -> Unit) {
        closeListener = e
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "dataList" argument is required: without a bundle or that key, casting null to a
        // non-null ArrayList throws.
        dataList = arguments?.getSerializable("dataList") as ArrayList<ImgOrVideoData>
        arguments?.let {
            position = it.getInt("position", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_large_img_video, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        val refHeight = ScreenUtil.getRealScreenRelatedHeight(requireContext())
        val scrHeight = ScreenUtil.getScreenHeight(requireContext())
        // When the real height matches the usable height, leave room for the status bar
        wlp?.height = if (refHeight == scrHeight) {
            scrHeight - ScreenUtil.getStatusBarHeight(requireContext())
        } else {
            scrHeight
        }
        wlp?.windowAnimations = R.style.FadeDialogAnim
        var controller: WindowInsetsControllerCompat? = null
        window?.let { win ->
            WindowCompat.setDecorFitsSystemWindows(win, false)
            controller = ViewCompat.getWindowInsetsController(win.decorView)
        }
        controller?.isAppearanceLightNavigationBars = true
        // Writing the attributes back applies the width, height and animation set on `wlp` above.
        dialog?.window?.attributes = wlp
        // Dismissal by back or outside touch also reports the current page to the close listener;
        // this replaces the fragment's own dismiss listener, so it passes the dismissal on first.
        dialog?.setOnDismissListener {
            onDismiss(it)
            closeListener.invoke(binding.largeVp.position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.largeVp) {

            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            setOffset(-1)
            setCustomAdapter(LargeVideoOrImgAdapter(dataList).apply {
                // The adapter reports the current item's scale. At exactly 1f, paging input, the
                // close button and the page number are on. Any other scale, for example 1.5f after
                // zooming, turns all three off.
                setOnItemScaleListener {
                    binding.largeVp.setUserInputEnabled(it == 1f)
                    if (it == 1f) {
                        binding.close.visibilityOrGone(true)
                        binding.largeVp.showNumIndicator()
                    } else {
                        binding.close.visibilityOrGone(false)
                        binding.largeVp.hideNumIndicator()
                    }
                }
            })
            setShowNum(true)
            setDataList(dataList)
            // Opens on the page given by the "position" argument.
            selectViewPager(position)
            binding.close.setOnClickListener {
                dismissAllowingStateLoss()
                closeListener.invoke(binding.largeVp.position)
            }
        }
    }

    companion object {
        fun newInstance(
            childFragmentManager: FragmentManager,
            bundle: Bundle?
        ): LargeImgVideoFragment {
            // An earlier instance found under the tag is removed in the same transaction that adds
            // the new one.
            val transaction = childFragmentManager.beginTransaction()
            val old = childFragmentManager.findFragmentByTag("largeImgVideoFragment")
            old?.let {
                transaction.remove(it)
            }
            val result = LargeImgVideoFragment()
            result.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyleForLarge)
            // A null bundle leaves the arguments unset, so the cast in `onCreate` fails.
            bundle?.let {
                result.arguments = it
            }
            // Showing with a transaction commits it, so the removal and the add take effect
            // together.
            result.show(transaction, "largeImgVideoFragment")
            return result
        }
    }
}
