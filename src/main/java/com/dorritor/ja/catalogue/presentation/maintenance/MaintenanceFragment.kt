/*
 * Fills the maintenance screen from its arguments in onViewCreated: the description text, and an
 * action button whose label depends on the mode and whose click opens the url. It then reads the
 * stored member id. When there is one, it shows the id with a barcode and a small logo; when there
 * is none, only the big logo shows.
 */
package com.dorritor.ja.catalogue.presentation.maintenance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.MaintenanceFragmentBinding
import com.dorritor.ja.catalogue.helper.ZXingHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone

/**
 * Shows the maintenance or force-update text; the member barcode stays usable while the shop is
 * closed.
 */
class MaintenanceFragment : Fragment() {

    private lateinit var binding: MaintenanceFragmentBinding
    /**
     * Parsed on first access in onViewCreated; requireArguments fails if the fragment was given no
     * arguments.
     */
    private val args by lazy { MaintenanceFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MaintenanceFragmentBinding.inflate(inflater, container, false)
        // Ties binding updates to the view lifecycle, which ends at onDestroyView rather than with
        // the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.descriptionTv.text = args.text
        // The button opens the given page (the store page for a force update); without a url
        // there is nothing to open.
        binding.actionButton.visibilityOrGone(args.url.isNotEmpty())
        // Only forceUpdate gets the update label; every other mode gets the more label.
        binding.actionButton.setText(if (args.mode == MaintenanceMode.forceUpdate) R.string.maintenance_update else R.string.maintenance_more)
        binding.actionButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.url)))
        }
        showMemberId()
    }

    private fun showMemberId() {
        val memberId = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        // Worked case: with a stored id "A1", the member area and small logo are turned on and the
        // big logo off; an empty id reverses all three calls and skips the barcode.
        binding.memberArea.visibilityOrGone(memberId.isNotEmpty())
        binding.logoBig.visibilityOrGone(memberId.isEmpty())
        binding.logoSmall.visibilityOrGone(memberId.isNotEmpty())
        if (memberId.isNotEmpty()) {
            binding.memberIdText.text = memberId
            // The barcode is drawn at 220 by 40 dp, converted to pixels.
            binding.memberIdBarCode.setImageBitmap(
                ZXingHelper.barcodeFormatCode(memberId, AppUtils.dp2px(220), AppUtils.dp2px(40))
            )
        }
    }
}
