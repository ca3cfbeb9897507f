package com.dorritor.ja.catalogue.presentation.productdetail

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeBinding
import com.dorritor.ja.catalogue.presentation.dialog.PantLengthValueDialog
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductHomeFragment : Hilt_ProductHomeFragment() {
    lateinit var binding: FragmentProductHomeBinding
    private var limitNum = 0
    private var currentPrice = 0f
    private var currentPreSalePrice = 0
    private var currentEarnestPrice = 0
    private var limitFlag: Boolean = false
    private var resp: ProductInfo.Resp? = null
    private var stockResp: ProductInfo.Resp.StockResp? = null
    private var productSkuInfo: List<ProductInfo.Resp.ProductSummary.ProductSkuInfo> = emptyList()
    var productPreSkuInfo: List<ProductInfo.Resp.ProductPreSale.SkuInfo>? = null
    var currentSkuCode: String = ""
    private var storesToThe: String = ""
    private var distribution: String = ""
    private var pickUp: String = ""
    private var shipType = ""
    private var currentNum = 1L
    private var productEditNum:EditText? = null
    private var lengthFlag = false
    var alterMode : String = ""
    private var NO_LINE : String = ""
    private var minPantsLength: String = ""
    var pantsLength: String = ""
    private var pantLengthValueDialog: PantLengthValueDialog? = null
    private var productImgAdd: RelativeLayout? = null
    private var productImgMinus: FrameLayout? = null


    private fun setStoreMode(flag: Boolean) : Boolean {
        if (flag) {
            binding.physicalStoreConstraint.isEnabled = true
            setTextColor(R.color.black, this@ProductHomeFragment.binding.physicalStoreText)
            // If neither express nor store delivery is enabled, pickup becomes the only ship type
            // left, so it is chosen automatically.
            if (!binding.expressConstraint.isEnabled && !binding.storeConstraint.isEnabled) {
                shipType = pickUp
            }
            return true
        } else {
            // Disabling the physical store clears the distribution choice only if it pointed at
            // store delivery; other choices stay as they were.
            if (distribution == storesToThe) {
                distribution = ""
            }
            binding.storesRushedToImg.background =
                requireContext().resources.getDrawable(R.drawable.unselect_circle)
            binding.physicalStoreConstraint.isEnabled = false
            setTextColor(R.color.seekBar_bg, this@ProductHomeFragment.binding.physicalStoreText)
            return false
        }
    }

    private var pantsLengthList : List<String> = emptyList()

    private fun pantLengthSelectData(it: String?) {
        // The pant-length controls stay disabled when no SKU is chosen or either length bound is
        // missing, since the options are built from both bounds.
        if (it == "" || viewModel.currentMaxPantsLength.isEmpty() || minPantsLength.isEmpty()) {
            unEnablePantLength()
        } else {
            enablePantLength()
            addSelectData(
                viewModel.currentMaxPantsLength,
                minPantsLength
            )
        }
    }

    private fun enablePantLength() {
        binding.pantsSpinner.setTextColor(
            requireContext().resources.getColor(R.color.black)
        )
        binding.pantsSpinner.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.spinner_bk,
            null
        )
    }


    private fun unEnablePantLength() {
        binding.pantsSpinner.setTextColor(
        requireContext().resources.getColor(R.color.stock_out_bg)
        )

        binding.pantsSpinner.background = ResourcesCompat.getDrawable(
        resources,
        R.drawable.spinner_bk_unenable,
        null
        )
        // Disabling the modification also clears the chosen inseam and resets the price to zero,
        // so no stale length survives a switch back.
        unEnablePantLengthValue()
        }

    fun unEnablePantLengthValue(){
        binding.pantsSpinner.text = context?.resources?.getString(R.string.noChange)
        alterMode = NO_LINE
        // HK prices are shown through addComma even for zero, keeping the same format as non-zero
        // prices.
        val initialPrice = if(AppUtils.isHK()) CMSNavUtils.addComma("0") else "0"
        binding.outsideLengthPriceTv.text = AppUtils.priceUnit + " " + initialPrice
        binding.outsideLengthPriceTv.visibility = View.VISIBLE
        binding.outsideLengthHint.visibility = View.GONE
        viewModel.currentPantsLength = ""
        pantsLength = ""
        lengthFlag = false
        binding.pantsValueSpinner.text = resources.getText(R.string.inseam)
        binding.pantsValueSpinner.isEnabled = false
        binding.pantsValueSpinner.setTextColor(
            requireContext().resources.getColor(R.color.stock_out_bg)
        )
        binding.pantsValueSpinner.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.spinner_bk_unenable,
            null
        )
    }

    fun enablePantLengthValue(modification: String){
        binding.pantsSpinner.text = modification
        outsideLengthPriceText()
        binding.outsideLengthPriceTv.visibility = View.VISIBLE
        binding.outsideLengthHint.visibility = View.VISIBLE
        lengthFlag = true
        binding.pantsValueSpinner.isEnabled = true
        binding.pantsValueSpinner.setTextColor(
            requireContext().resources.getColor(R.color.black)
        )
        binding.pantsValueSpinner.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.spinner_bk,
            null
        )
        // On first enabling, the first available inseam becomes the default so the value spinner
        // never shows an empty selection while enabled.
        if(pantsLength.isEmpty() && pantsLengthList.isNotEmpty()){
            pantsLength = pantsLengthList[0]
            viewModel.currentPantsLength = pantsLengthList[0]
            binding.pantsValueSpinner.text = pantsLengthList[0]
            pantLengthValueDialog?.checkDefault()
        }
    }

    private fun skuPriceLiveData(it: String?) {
        val skuPriceMap = HashMap<String, String>()
        // "skuCode" is a flag: "1" when a SKU is selected, "0" when the code is empty.
        if(it != ""){
            skuPriceMap["skuCode"] = "1"
        }else{
            skuPriceMap["skuCode"] = "0"
        }
        // Pre-sale items publish deposit, pre-sale and earnest prices; other items publish only
        // the plain price.
        if (viewModel.currentPreFlag) {
            skuPriceMap["productDepositPrePrice"] = currentPrice.toString()
            skuPriceMap["productPrePrice"] = currentPreSalePrice.toString()
            skuPriceMap["productEarnestPrice"] = currentEarnestPrice.toString()
        } else {
            skuPriceMap["productPrice"] = currentPrice.toString()
        }
        skuPriceMap["priceType"] =
            productSkuInfo.find { it1 -> it1.productId == it }?.priceType ?: ""
        viewModel.skuPriceLiveData.value = skuPriceMap
    }

    private fun pantLengthPrice(it: String?) {
        // The length price is shown only when a SKU is chosen, a price is known, a length is
        // active and a modification mode other than NO_LINE is set; otherwise the price reads as
        // zero.
        if(currentPrice !=0f && it != "" && lengthFlag && alterMode != NO_LINE){
            outsideLengthPriceText()
        }else{
            val initialPrice = if(AppUtils.isHK()) CMSNavUtils.addComma("0") else "0"
            binding.outsideLengthPriceTv.text = AppUtils.priceUnit + " " + initialPrice
        }

    }

    private fun preInfo() {
        // Without a selected SKU the previous prices are kept.
        if (currentSkuCode == "") {
            return
        }
        if (viewModel.currentPreFlag) {
            productPreSkuInfo?.let {
                if (it.isNotEmpty()) {
                    // Every matching entry is applied in turn, so with duplicate codes the last
                    // one wins. Missing values default to zero.
                    it.forEach {
                        if (it.skuCode == currentSkuCode) {
                            currentPrice = it.skuEarnest?.toFloat() ?: 0f
                            currentEarnestPrice = it.skuEarnestPrice ?: 0
                            currentPreSalePrice = it.skuPreSalePrice ?: 0
                        }
                    }
                }
            }
        } else {
            productSkuInfo.forEach {
                // Regular SKUs are matched on productId, not on a separate SKU code field.
                if (it.productId == currentSkuCode) {
                    currentPrice = it.price?.toFloat() ?: 0f
                }
            }
        }
    }

    private fun selectNum(){
        if(resp?.stockResp?.totalStock != null){}
        productImgAdd?.setOnClickListener{
            // When a limit applies and the count has reached it, the field is reset to the limit
            // and the count is left unchanged; the text watcher then syncs currentNum from that
            // text.
            if(limitFlag && currentNum >= limitNum){
                productEditNum?.setText(limitNum.toString())
                return@setOnClickListener
            }
            currentNum++
            productEditNum?.setText(currentNum.toString())
        }
        productImgMinus?.setOnClickListener{
            // The count never drops below 1, so the minus button has no effect at 1.
            if(currentNum - 1 > 0){
                currentNum--
                productEditNum?.setText(currentNum.toString())
            }
        }

        productEditNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable) {
                val str: String = s.toString()
                // A leading zero is dropped; the listener runs again with the new text
                if (str.isNotEmpty()) {
                    // Only the first character is checked, so "007" passes through here twice
                    // before settling on "7".
                    val inputNum = str.substring(startIndex = 0, endIndex = 1)
                    if (inputNum == "0") {
                        productEditNum?.setText(str.substring(startIndex = 1))
                        return
                    }
                }
                // Only text of up to 18 characters updates currentNum; longer input keeps the
                // previous count. Text that does not parse as a Long falls back to 1.
                if (productEditNum?.text.toString().length <= 18) {
                    currentNum = if(productEditNum?.text.toString() == "") 1 else
                        s.toString().toLongOrNull() ?: 1
                }
                // The minus button is shown as disabled only when the text is exactly "1", and the
                // add button only when it equals limitNum as text; a padded or larger value leaves
                // both enabled.
                if (str.isNotEmpty() && str == "1") {
                    changeNumMinusLayout(false)
                } else {
                    changeNumMinusLayout(true)
                }
                if (str.isNotEmpty() && str == limitNum.toString()) {
                    changeNumAddLayout(false)
                } else {
                    changeNumAddLayout(true)
                }
                viewModel.currentSelectNumLiveData.value = currentNum
                if(lengthFlag){
                    outsideLengthPriceText()
                }
            }
        })
        // An emptied field is restored to "1" on focus loss, and the count is published again so
        // the view model sees the final value after editing ends.
        productEditNum?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if(productEditNum?.text.toString() == ""){
                    productEditNum?.setText("1")
                    currentNum = 1
                }
                viewModel.currentSelectNumLiveData.value = currentNum
                view?.let { KeyBoardUtil.closeKeyboard(it) }
            }
        }
    }

}
