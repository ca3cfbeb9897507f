/*
 * Shows a centered, full-width dialog with a cancel button and a view-order button. Both buttons
 * navigate through a host fragment supplied by SetFragment, which must be called before the
 * buttons are clicked. Cancel pops the host's back stack. View order dismisses the dialog and
 * opens webViewFragment with a URL built from the configured base. The dialog window is built in
 * onCreateDialog, and the listeners are attached in onViewCreated.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt

class OrderUnfinishedFragment : DialogFragment() {

    /**
     * Read once when the instance is created and prefixed to order_list with no separator added,
     * so a base B gives the URL Border_list.
     */
    private val accountBaseUrl  = DefaultAppConfig.shared.accountToH5BaseUrl

    private lateinit var viewModel: OrderUnfinishedViewModel
    /**
     * A plain field, so it is null on a fresh or recreated instance until SetFragment runs. While
     * it is null, cancel does nothing and view order only dismisses the dialog.
     */
    private var obFragment : Fragment? = null

    companion object {
        fun newInstance() = OrderUnfinishedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.order_unfinished_fragment, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stays null when the fragment has no activity, and then the non-null assertions below
        // throw.
        var builder: Dialog? = null
        activity?.apply {
            builder = Dialog(this, R.style.CustomDatePickerDialog)
        }
        // Untitled, non-cancelable-on-outside-touch dialog
        builder?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder?.setContentView(R.layout.account_delete_dialog_fragment)
        builder?.setCanceledOnTouchOutside(false)
        // Customize the dialog
        val window = builder?.window
        // The attributes are copied, edited and assigned back, because the window applies gravity
        // and width changes only on reassignment.
        val wl: WindowManager.LayoutParams = window!!.attributes
        wl.gravity = Gravity.CENTER
        wl.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        window.attributes = wl

        return builder!!
    }

    fun SetFragment(fr: Fragment) {
        obFragment = fr
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the view passed in, so either reference finds the same buttons.
        val cancel = this.view?.findViewById<TextView>(R.id.cancel)
        val viewOrder = this.view?.findViewById<TextView>(R.id.view_order)
        // Button backgrounds change only when AppUtils.isGu() is true, otherwise the layout's
        // defaults stay.
        if(AppUtils.isGu()){
            cancel?.setBackgroundResource(R.drawable.enable_button_black)
            viewOrder?.setBackgroundResource(R.drawable.account_logout_btn_bg)
        }
        // This handler never calls dismiss itself and relies only on the host's back-stack pop.
        cancel?.setOnClickListener {
            obFragment?.let {f->
                val navController = FragmentExt.findNavController(f)
                navController?.popBackStack()
            }
        }
        viewOrder?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "$accountBaseUrl"+ "order_list")
            // The dialog is dismissed first, and navigation then goes through the host's
            // controller rather than this fragment's own.
            dismiss()
            obFragment?.let {f->
                val navController = FragmentExt.findNavController(f)
                navController?.navigate(R.id.webViewFragment,bundle)
            }
        }


    }

}
