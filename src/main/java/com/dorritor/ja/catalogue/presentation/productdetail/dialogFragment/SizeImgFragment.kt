/*
 * Shows a product's size chart in a full-screen dialog, either as a web page when the "sizeH5Url"
 * argument is non-empty or otherwise as a zoomable image from "imgUrl". onCreate reads both
 * arguments, onCreateView inflates the layout and swaps the title for HK, and onViewCreated
 * chooses which root is visible and wires its buttons. A web-page tap that carries a non-empty
 * "url" dismisses the dialog and forwards that Bundle to the listener set through
 * setClickListener. The web view is released in onDestroyView.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.SizeImgFragmentBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.loadImageSkipMemoryCache

class SizeImgFragment : DialogFragment() {

    private lateinit var binding: SizeImgFragmentBinding
    /**
     * Tap counter for the scale button; starting at 1 makes the first tap odd, so it zooms to 2x,
     * the second resets to 1x, and so on.
     */
    private var num: Int = 1
    private var sizeImgUrl: String = ""
    private var sizeH5Url: String? = ""

    /**
     * Defaults to a no-op, so a qualifying web-page tap before setClickListener is called only
     * dismisses the dialog.
     */
    private var clickListener: (Bundle) -> Unit = {}
    var currentTimeMillis = System.currentTimeMillis()

    fun setClickListener(e: (Bundle) -> Unit) {
        clickListener = e
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sizeImgUrl = arguments?.getString("imgUrl", "").toString()
        sizeH5Url = arguments?.getString("sizeH5Url","")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.size_img_fragment, container, false)

        if (AppUtils.isHK()){
            binding.tvTitle.text = resources.getString(R.string.productsDetails_SizeRuler_hk)
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The full-screen style together with MATCH_PARENT width and height makes the dialog cover
        // the window, anchored at the bottom, with ScanCodeDialogAnim as its window animation.
        val dialog = activity?.let { Dialog(it,R.style.FullScreenDialogStyle) }

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.size_img_fragment)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.windowAnimations = R.style.ScanCodeDialogAnim
        window.setAttributes(lp)

        return dialog!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-empty H5 address takes precedence over the image URL; each branch shows one root
        // and hides the other view.
        if (!sizeH5Url.isNullOrEmpty()){
            binding.sizeImgRoot.visibility = View.GONE
            binding.sizeH5ImgRoot.visibility = View.VISIBLE
            sizeH5Url?.let { binding.sizeImgUrlH5Wv.loadUrl(it) }
            binding.sizeImgUrlH5Wv.setClickListener {
                val value1 = it.getString("url", "")
                // Only callbacks whose Bundle has a non-empty "url" close the dialog and reach the
                // listener, and dismiss runs before the listener is invoked.
                if (!TextUtils.isEmpty(value1)) {
                    dismiss()
                    clickListener.invoke(it)
                }
            }
            binding.sizeH5ImgTitleBack.setOnClickListener {
                dialog?.dismiss()
            }
            binding.sizeH5ImgTitleClose.setOnClickListener {
                dialog?.dismiss()
            }
        }else{
            binding.sizeImgRoot.visibility = View.VISIBLE
            binding.sizeImgUrlH5Wv.visibility = View.GONE
            // With an empty image URL nothing is loaded, but the image root is still shown and its
            // buttons still work.
            if (sizeImgUrl != "") {
                loadImageSkipMemoryCache(binding.photoView, sizeImgUrl)
            }
            binding.photoView.isEnabled = true
            binding.sizeImgRoot.setOnClickListener {
                dialog?.dismiss()
            }
            // Odd taps zoom in, even taps reset the scale
            binding.dialogScale.setOnClickListener {
                if (num % 2 == 0) {
                    binding.photoView.setScale(1f, true)
                    binding.dialogSizeAmplification.background = context?.resources?.getDrawable(R.drawable.icon_amplification)
                } else {
                    binding.photoView.setScale(2f, true)
                    binding.dialogSizeAmplification.background = context?.resources?.getDrawable(R.drawable.icon_shrink)
                }
                num++
            }
            binding.dialogSizeShrink.setOnClickListener {
            }
            binding.dialogSizeCancel.setOnClickListener {
                dialog?.dismiss()
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is always set by onCreateView, so the web view is released here in both
        // branches, tying its lifetime to the fragment's view.
        binding.sizeImgUrlH5Wv.releaseWebView()
    }

    companion object {
        fun newInstance() =
            SizeImgFragment()
    }
}
