/*
 * Builds and shows a bottom-sheet menu of size-help entries for one product, with texts and
 * visible rows chosen by the AppUtils.isGu and AppUtils.isHK checks. Construction runs init, which
 * inflates the layout, sets the localized texts and wires every row. Tapping a row dismisses the
 * sheet, then opens a size-image dialog inside the owning ProductHomeFragment or navigates to a
 * web view, and logs an analytics event. A Bundle listener set through setClickListener is passed
 * on to the size-image dialog, so the host hears about clicks made there.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogCheckSizeBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.productdetail.ProductHomeFragment
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.SizeImgFragment
import com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment.SizePhotoDialogFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone

class CheckSizeDialog(
    val fragment: ProductHomeFragment,
    private val productId: String,
    productShortCode: String,
    private val mMeasurementPic: String,
    private val sizeH5Url: String?
) : BottomSheetDialog(
    fragment.requireContext()
) {


    /**
     * Set once in init and then read only through safe calls.
     */
    private var binding: DialogCheckSizeBinding? = null
    /**
     * Starts as a no-op, so a size-image dialog opened before setClickListener is called still
     * works.
     */
    private var clickListener: (Bundle) -> Unit = {}

    init {
        // This block must stay below the property declarations: Kotlin runs initializers in source
        // order, so a binding initializer placed later would reset the inflated binding to null.
        init(context, productId, productShortCode)
    }

    fun setClickListener(e: (Bundle) -> Unit) {
        clickListener = e
    }
    private fun init(context: Context, productId: String, productShortCode: String) {
        val mInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(mInflater, R.layout.dialog_check_size, null, false)
        binding?.root?.let { setContentView(it) }

        // The GU variant hides the my-size recommendation row and its icons.
        if (AppUtils.isGu()) {
            binding?.mysizeAssistIcon?.visibilityOrGone(false)
            binding?.llMysize?.visibilityOrGone(false)
            binding?.mysizeIcon?.visibilityOrGone(false)
        }

        // Only the non-HK GU case changes the title and length texts here; the HK branch below
        // sets its own length texts.
        if (!AppUtils.isHK() && AppUtils.isGu()) {
            binding?.checkSizeTitle?.text = context.getText(R.string.productsDetails_SizeRuler_gu)
            binding?.llLengthTitle?.text = context.getText(R.string.check_size_length_title_gu)
            binding?.llLengthContent?.text = context.getText(R.string.check_size_length_content_gu)

        }

        if (AppUtils.isHK()) {
            binding?.tvSpecificationTitle?.text =
                context.getText(R.string.check_size_size_specification_title_hk)
            binding?.tvSpecificationContent?.text =
                context.getText(R.string.check_size_size_specification_content_hk)
            binding?.llLengthTitle?.text = context.getText(R.string.check_size_length_title_hk)
            // The HK length text still differs between the GU and non-GU variants.
            binding?.llLengthContent?.text =
                context.getText(if (AppUtils.isGu()) R.string.check_size_length_content_hk_gu else R.string.check_size_length_content_hk)
            binding?.checkSizeMysizeTitle?.text =
                context.getText(R.string.check_size_mysize_title_hk)
            binding?.checkSizeMysizeContent?.text =
                context.getText(R.string.check_size_mysize_content_hk)
            if (!AppUtils.isGu()) {
                binding?.iq?.text = context.getText(R.string.product_customer_service_hk)
            } else {
                binding?.iq?.text = context.getText(R.string.product_customer_service_gu_hk)
            }
        } else {
            binding?.iq?.text = context.getText(R.string.product_customer_service)
        }
        binding?.checkSizeClose?.setOnClickListener {
            dismiss()
        }
        binding?.checkSizeCloseIcon?.setOnClickListener {
            dismiss()
        }
        // The size-chart row is hidden only when both sources are missing. For example, an empty
        // picture with a non-empty sizeH5Url keeps the row, and popSizeImg then passes an empty
        // imgUrl.
        if (mMeasurementPic.isEmpty() && sizeH5Url.isNullOrEmpty()) {
            binding?.sizeChartIcon?.visibilityOrGone(false)
            binding?.llSize?.visibilityOrGone(false)
            binding?.sizeIcon?.visibilityOrGone(false)
        } else {
            binding?.llSize?.setOnClickListener {
                // Dismissing first is safe because popSizeImg works through the fragment's
                // childFragmentManager, not through this dialog.
                dismiss()
                popSizeImg()
                sendEvent(context, "click_size_chart", productId, productShortCode)
            }
        }

        binding?.llLength?.setOnClickListener {
            dismiss()

            val bundle = bundleOf(
                "url" to LanguageUtil.isEnOrZh(
                    "",
                    "https://shop.example/tw/collection/measurement/"
                )
            )
            // If no NavController is found, navigation is skipped without a message, but the event
            // below is still sent.
            FragmentExt.findNavController(fragment)?.navigateWithoutCrash(
                id = R.id.action_main_webViewFragment,
                bundle = bundle
            )

            sendEvent(context, "click_length_guide", productId, productShortCode)
        }
        binding?.llMysize?.setOnClickListener {
            dismiss()

            FragmentExt.findNavController(fragment)?.navigateWithoutCrash(
                id = R.id.action_main_webViewFragment, bundle = bundleOf(
                    "url" to LanguageUtil.isEnOrZh(
                        "",
                        "https://shop.example/tw/public/feature-collection/recommendation-size/index.html"
                    )
                )
            )

            sendEvent(context, "click_size_reco", productId, productShortCode)
        }

        // The customer-service row is shown only when BigPromotionUtils allows it.
        binding?.iq?.visibilityOrGone(BigPromotionUtils.isShowService())

        binding?.iq?.setOnClickListener {
            // Unlike sendEvent, this uses the "iq" category, a fixed label and an itemId, and it
            // is sent before the dismiss.
            FirebaseHelper(context).sendPDPGeneralEvent(
                eventAction = "click_iq",
                eventLabel = "l4size",
                eventCategory = "iq",
                productId = productId,
                itemId = "l4size"
            )
            dismiss()

            val options = Bundle()
            options.putString("url", LanguageUtil.isEnOrZh("", "https://shop.example/tw/zh/iq"))
            // Uses the activity's nav host and a destination id, not the fragment's controller and
            // action, so it does not depend on the fragment's graph.
            MainActivity.navHostFragment()?.let { FragmentExt.findNavController(it) }?.navigateWithoutCrash(
                id = R.id.webViewFragment,
                bundle = options
            )
        }
    }

    /**
     * Opens the size-chart dialog as a child of the product fragment. An older one under the same
     * tag is removed in the same transaction, so only one stays.
     */
    private fun popSizeImg() {
        val transaction = fragment.childFragmentManager.beginTransaction()
        val sizeImgFragment = fragment.childFragmentManager.findFragmentByTag("sizeImgFragment")
        if (sizeImgFragment != null) {
            transaction.remove(sizeImgFragment)
        }
        // The cast below depends on the same isGu check choosing the class here.
        val sizeImg: DialogFragment = if (AppUtils.isGu()) SizePhotoDialogFragment() else SizeImgFragment()
        val args = Bundle().apply {
            putString("imgUrl", mMeasurementPic)
            // sizeH5Url is added only when present; imgUrl is always added, even when it is empty.
            if (!sizeH5Url.isNullOrEmpty())
                putString("sizeH5Url", CMSNavUtils.getWebHeightUrl("sizeChartH5", sizeH5Url))
        }

        if (AppUtils.isGu()) {
            (sizeImg as SizePhotoDialogFragment).setClickListener { clickListener.invoke(it) }
        } else {
            (sizeImg as SizeImgFragment).setClickListener { clickListener.invoke(it) }
        }
        sizeImg.arguments = args
        // DialogFragment.show adds the fragment under the tag and commits this transaction,
        // including the removal above.
        sizeImg.show(transaction, "sizeImgFragment")

    }

    /**
     * Sends the size-row clicks under the "size_modal" category, with the product short code as
     * the label.
     */
    private fun sendEvent(
        context: Context,
        action: String,
        productId: String,
        productShortCode: String,
    ) {
        FirebaseHelper(context).sendPDPGeneralEvent(
            eventAction = action,
            eventLabel = productShortCode,
            eventCategory = "size_modal",
            productId = productId
        )
    }

}
