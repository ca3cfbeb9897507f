package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : Hilt_ProductHomeFragment() {
    private lateinit var binding: FragmentProductHomeBinding
    private var changeLengthFlag = false
    private var loginState = false
    private lateinit var resp: ProductInfo.Resp
    private lateinit var currentSkuCode: String
    private lateinit var distribution: String
    private lateinit var shipType: String
    private lateinit var pickupFlag: String
    private lateinit var isPickup: String
    private lateinit var pickupType: String
    private lateinit var addressName: String
    private lateinit var NO_LINE: String
    private lateinit var alterMode: String
    private lateinit var pantsLength: String
    private var currentNum = 0L
    private lateinit var pickUpStoreList: Map<String, Int>

    companion object {
        @JvmStatic
        fun newInstance() = ProductHomeFragment()
    }

    // Shows or hides the pants-length alteration option depending on the tailor service
    // switch, the selected SKU and the chosen delivery or pickup method.
    private fun pantsLengthHintShowOrHide() {
        // Registered against viewLifecycleOwner, so the observer is dropped with the view. The
        // whole decision below reruns on every switch emission, using the field values as they are
        // at that moment.
        getViewModel().getBigPromotionSwitchLiveData()
            .observe(this.viewLifecycleOwner) { bigPromotionSwitch ->
                getViewModel().setCurrentTailorServiceSwitch(bigPromotionSwitch.getTailorServiceSwitch())

                // Outside HK the hint always starts hidden. Only the non-hem pickup branch further
                // down shows it again.
                if (!AppUtils.isHK()) {
                    visibilityOrGone(binding.productPantsLengthHint, false)
                }

                if (getViewModel().getCurrentTailorServiceSwitch().equals("Y")) {
                    val productInfo: ProductInfo? = getViewModel().getProductInfo()
                    val makePantsLengthFlag = productInfo?.resp?.get(0)?.productSummary?.makePantsLengthFlag
                    // A missing SKU code counts as eligible, so the option can show before a size
                    // is picked. Once a SKU is set, it needs stock above zero.
                    if (makePantsLengthFlag == "Y" && (getViewModel().getCurrentSkuCode().isEmpty() || getSkuSumStocks() > 0)) {
                        // The checks go in order: distribution chosen, then ship type, then
                        // address and SKU, then pickup type. The first check that fails decides
                        // visibility.
                        if (distribution.isNotEmpty()) {
                            if (shipType.isEmpty()) {
                                if (addressName.isNotEmpty() && currentSkuCode.isNotEmpty()) {
                                    if (pickupType.isNotEmpty() && BigPromotionUtils.isHemDeliveryType(
                                            pickupType
                                        )
                                    ) {
                                        if (isPickup == "Y" && pickupFlag == "Y") {
                                            // A SKU with no entry in the store map counts as zero
                                            // store stock.
                                            val i = pickUpStoreList.get(currentSkuCode)
                                                ?: 0
                                            // Example: with store stock 3 and quantity 2, store
                                            // stock covers the order, so the alteration is hidden.
                                            // With quantity 4, the code falls through to the
                                            // visible branch below. Both paths also require
                                            // changeLengthFlag.
                                            if (currentNum <= i && changeLengthFlag) {
                                                // Enough store stock for pickup: no alteration needed
                                                binding.changePantsLength.setVisibility(
                                                    View.GONE
                                                )
                                                alterMode = NO_LINE
                                                // This returns only from the observer lambda. It
                                                // skips the visible branch so the view does not show
                                                // again in the same pass.
                                                return@observe
                                            }
                                        }
                                        if (changeLengthFlag) {
                                            pantsLength()
                                            binding.changePantsLength.setVisibility(
                                                View.VISIBLE
                                            )
                                        }
                                    } else {
                                        // This is the only path that shows the hint outside HK: a
                                        // pickup type is set but it is not a hem delivery type.
                                        if (!AppUtils.isHK()) {
                                            visibilityOrGone(
                                                binding.productPantsLengthHint,
                                                true
                                            )
                                        }
                                        visibilityOrGone(binding.changePantsLength, false)
                                        alterMode = NO_LINE
                                    }
                                } else {
                                    // Nothing selected yet: the spinner only asks the user to pick first
                                    visibilityOrGone(binding.changePantsLength, true)
                                    // The listener is replaced on every emission. Until address
                                    // and SKU are filled, tapping the spinner only shows a toast.
                                    binding.pantsSpinner.setOnClickListener {
                                        CommonToastUtils.show(resources.getString(R.string.select_color_size_store))
                                    }
                                }
                            } else if (BigPromotionUtils.isHemDeliveryType(shipType)) {
                                pantsLength()
                                visibilityOrGone(binding.changePantsLength, true)
                            } else {
                                visibilityOrGone(binding.changePantsLength, false)
                                alterMode = NO_LINE
                            }
                        } else {
                            visibilityOrGone(binding.changePantsLength, false)
                            alterMode = NO_LINE
                        }
                    } else {
                        visibilityOrGone(binding.changePantsLength, false)
                        alterMode = NO_LINE
                    }
                } else {
                    visibilityOrGone(binding.changePantsLength, false)
                    alterMode = NO_LINE
                }
            }
    }

    // Disables delivery options and quantity controls when the product is sold out.
    private fun sellOut() {
        // Sold-out greys and disables both quantity buttons and the count text. The three
        // changeNum methods return early when sold out, so they cannot undo this.
        if (getViewModel().getSellOut()) {
            binding.changePantsLength.visibility = View.GONE
            binding.productPacking.visibility = View.GONE
            visibilityOrGone(binding.giftInformation, false)
            setDistributionMode(false)
            setStoreMode(false)
            // Marks the current colour or size as having no stock for anything observing this
            // value.
            getViewModel().getCurrentColorOrSizeNoStock().value = true

            binding.detailsSelectAddMinus.findViewById<FrameLayout>(R.id.img_minus).isEnabled = false
            binding.detailsSelectAddMinus.findViewById<View>(R.id.img_minus_content)
                .setBackgroundColor(resources.getColor(R.color.lineColor))

            binding.detailsSelectAddMinus.findViewById<RelativeLayout>(R.id.img_add).isEnabled = false
            binding.detailsSelectAddMinus.findViewById<View>(R.id.img_add_content_v)
                .setBackgroundColor(resources.getColor(R.color.lineColor))
            binding.detailsSelectAddMinus.findViewById<View>(R.id.img_add_content_h)
                .setBackgroundColor(resources.getColor(R.color.lineColor))

            binding.detailsSelectAddMinus.findViewById<TextView>(R.id.edit_num)
                .setTextColor(resources.getColor(R.color.lineColor))
        }
    }

    private fun changeNumMinusLayout(flag: Boolean) {
        // Skipped when sold out so the disabled state set by sellOut stays in place.
        if (getViewModel().getSellOut()) {
            return
        }

        binding.detailsSelectAddMinus.findViewById<FrameLayout>(R.id.img_minus).isEnabled = flag
        binding.detailsSelectAddMinus.findViewById<View>(R.id.img_minus_content)
            .setBackgroundColor(
                resources.getColor(
                    if (flag && currentNum > 1) {
                        R.color.black
                    } else {
                        R.color.lineColor
                    }
                )
            )
    }

    private fun changeNumAddLayout(flag: Boolean) {
        if (getViewModel().getSellOut()) {
            return
        }

        binding.detailsSelectAddMinus.findViewById<RelativeLayout>(R.id.img_add).isEnabled = flag
        binding.detailsSelectAddMinus.findViewById<View>(R.id.img_add_content_v)
            .setBackgroundColor(
                resources.getColor(
                    if (flag) {
                        R.color.black
                    } else {
                        R.color.lineColor
                    }
                )
            )
        binding.detailsSelectAddMinus.findViewById<View>(R.id.img_add_content_h)
            .setBackgroundColor(
                resources.getColor(
                    if (!flag) {
                        R.color.lineColor
                    } else {
                        R.color.black
                    }
                )
            )
    }

    private fun changeNumLayout(flag: Boolean) {
        if (getViewModel().getSellOut()) {
            return
        }

        binding.detailsSelectAddMinus.findViewById<TextView>(R.id.edit_num)
            .setTextColor(
                resources.getColor(
                    if (flag) {
                        R.color.black
                    } else {
                        R.color.lineColor
                    }
                )
            )
    }

    private fun createOrder() {
        getViewModel().getSelectFragmentClickLiveData()
            .observe(this.viewLifecycleOwner) {
                // Login state is reread on every click, so logins or logouts since the view was
                // created are picked up before adding to the cart or ordering.
                loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
                if (it == getViewModel().getAddShopCarMode()) {
                    shoppingCar()
                } else if (it == getViewModel().getCreateOrderMode()) {
                    createTempOrderListener()
                }
            }
    }

    private fun createTempOrderListener() {
        // The temporary order is created only when selectHint returns true.
        if (selectHint()) {
            createTempOrder()
        }
    }
}
