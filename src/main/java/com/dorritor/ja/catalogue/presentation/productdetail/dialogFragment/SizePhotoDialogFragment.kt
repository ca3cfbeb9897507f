/*
 * Shows a size chart in a bottom-anchored dialog, either as a web page in `sizeH5Wv` or as an
 * image in `photoView`. `onCreate` reads both URLs from the fragment arguments, and
 * `onViewCreated` picks which view to show. `onCreateDialog` sizes the window to the screen height
 * minus the status bar and navigation bar. A tap in the web page that carries a `url` closes the
 * dialog and passes its bundle to the listener given through `setClickListener`. `onDestroyView`
 * releases the web view.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.SizeDialogFragmentLayoutBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadImageSkipMemoryCache

class SizePhotoDialogFragment : DialogFragment() {
    private lateinit var binding: SizeDialogFragmentLayoutBinding
    private var sizeImgUrl ="" //size detail
    private var sizeH5Url: String? = ""

    /**
     * Starts as a no-op, so a tap that forwards a bundle does nothing until a caller sets a
     * listener.
     */
    private var clickListener: (Bundle) -> Unit = {}
    fun setClickListener(argument: (Bundle) -> Unit){
        clickListener = argument
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both URLs keep their empty defaults, so the image branch runs with
        // nothing to load.
        arguments?.let {
            sizeImgUrl = it.getString("imgUrl").toString()
            sizeH5Url = it.getString("sizeH5Url","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.size_dialog_fragment_layout,container,false)
        if(AppUtils.isHK()){
            binding.tvTitle.text = resources.getString(R.string.productsDetails_SizeRuler_hk)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The web page wins whenever `sizeH5Url` is non-empty; the image is used only when it is
        // null or empty.
        if(!sizeH5Url.isNullOrEmpty()){
            binding.sizeH5Wv.visibility = View.VISIBLE
            binding.photoView.visibility = View.GONE
            binding.sizeH5Wv.loadUrl(sizeH5Url!!)
            binding.sizeH5Wv.setClickListener {
                // Only bundles with a non-empty `url` close the dialog, and the dialog is
                // dismissed before the listener runs.
                if(!it.getString("url", "").isNullOrEmpty()){
                    dismiss()
                    clickListener.invoke(it)
                }
            }
        }else{
            binding.sizeH5Wv.visibility = View.GONE
            binding.photoView.visibility = View.VISIBLE
            if (sizeImgUrl != "") {
                loadImageSkipMemoryCache(binding.photoView, sizeImgUrl)
            }
            binding.photoView.isEnabled = true
        }

        binding.sizeDialogClose.setOnClickListener {
            // The close button dismisses even if state has already been saved.
            dismissAllowingStateLoss()
        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity attached, `dialog` is null and the `window!!` below throws.
        val dialog: Dialog? = activity?.let {
            Dialog(it, R.style.FullScreenDialogStyle)
        }

        //before set content view do this
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE) //remove title
        dialog?.setContentView(R.layout.size_dialog_fragment_layout)
        dialog?.setCanceledOnTouchOutside(true)

        //set background to be transparent
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT

        val screenHeight = ScreenUtil.getScreenHeight(requireContext())
        val statusbarHeight: Int = ScreenUtil.getStatusBarHeight(requireContext())
        val notchScreenHeight: Int =  screenHeight - statusbarHeight
        val navBarHeight: Int = ScreenUtil.getNavBarHeight(requireContext())
        // For example, a 2400 px screen with an 80 px status bar and a 130 px nav bar gives 2400 -
        // 80 - 130 = 2190 px.
        val dialogHeight = notchScreenHeight - navBarHeight
        lp.height = dialogHeight

        lp.windowAnimations = R.style.ScanCodeDialogAnim
        window.attributes = lp
        return dialog!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // `binding` was set in `onCreateView`, so the web view can be released here when the view
        // goes away.
        binding.sizeH5Wv.releaseWebView()
    }



}
