/*
 * Shows the account-deletion confirmation screen. It loads CMS configuration to fill the
 * cancellation text and styles its two buttons according to AppUtils.isGu(). On delete, it asks
 * the view model for order status before opening a dialog. The view model's cmsConfigData and
 * getOrderResultBean LiveData carry results back to observers bound to the view lifecycle. A
 * result whose msgCode is "UR_ORDER_001" opens OrderUnfinishedFragment, any other result opens
 * AccountDeleteDialogFragment, and cancel pops the back stack.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.AccountDeletedFragmentBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDeletedFragment : Hilt_AccountDeletedFragment() {

    /**
     * Set in onCreateView and read only after that, from onViewCreated and the listeners it
     * installs.
     */
    private lateinit var binding: AccountDeletedFragmentBinding
    private val viewModel : AccountDeletedViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountDeletedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCmsConfig(System.currentTimeMillis())

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null
        // config or an empty cancellation leaves the layout's existing text in place.
        viewModel.cmsConfigData.observe(viewLifecycleOwner){
            if (!it?.cancellation.isNullOrEmpty()){
                binding.cancellationText.text= Html.fromHtml(it?.cancellation)
            }
        }


        if (AppUtils.isGu()) {
            binding.cancel.setBackgroundResource(R.drawable.enable_button_black)
            binding.delete.setBackgroundResource(R.drawable.account_logout_btn_bg)
            binding.space.visibility = View.VISIBLE
        }
        binding.cancel.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStack()
        }
        binding.delete.setOnClickListener {
            // getOrder starts the lookup, and the observer below reacts to the result it posts by
            // choosing which dialog to show.
            viewModel.getOrder()
            viewModel.getOrderResultBean.observe(viewLifecycleOwner){
                // "UR_ORDER_001": the account still has unfinished orders
                if (it.msgCode == "UR_ORDER_001") {
                    // Any earlier fragment with the same tag is removed in the same transaction
                    // that shows the new dialog, so only one stays under that tag; the dialog also
                    // receives this fragment's arguments.
                    val ft = childFragmentManager.beginTransaction()
                    childFragmentManager.findFragmentByTag("orderUnfinishedFragment")?.let {
                        ft.remove(it)
                    }
                    val dialog = OrderUnfinishedFragment()
                    dialog.SetFragment(this)
                    dialog.arguments = arguments
                    dialog.show(ft, "orderUnfinishedFragment")
                } else {
                    val ft = childFragmentManager.beginTransaction()
                    childFragmentManager.findFragmentByTag("deleteDialogFragment")?.let {
                        ft.remove(it)
                    }
                    val dialog = AccountDeleteDialogFragment()
                    dialog.SetFragment(this)
                    dialog.arguments = arguments
                    dialog.show(ft, "deleteDialogFragment")
                }
            }

        }
    }

    companion object {
        fun newInstance() = AccountDeletedFragment()
    }
}
