/*
 * Applies a store pickup response to the fragment's stock filter and store labels and saves the
 * choice in DefaultAppConfig. A null response or an empty displayName clears the store text, shows
 * the select-store label (the HK string when AppUtils.isHK()) and saves an empty selection.
 * Otherwise the stock filter is reset to "all", the first stock screen becomes the selected one
 * and every screen is made clickable, the store code goes into the current SearchBody, and the
 * store name is shown with the change-store label. screenItemLayout, when present, refreshes its
 * stock data in both cases.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreString
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.utils.AppUtils

internal class CommodityItemFragmentStorePickup(private val owner: CommodityItemFragment) : (HttpStorePickupBinResponse.Resp?) -> Unit {
    override fun invoke(it: HttpStorePickupBinResponse.Resp?) {
        // The safe call makes a null response take this clearing branch.
        if (it?.displayName.isNullOrEmpty()) {
            owner.binding.store.text = ""
            owner.context?.let {
                owner.binding.storeSelect.text = it.getText(if (AppUtils.isHK()) R.string.select_store_p_hk else R.string.select_store)
            }
            owner.screenItemLayout?.store = ""
            owner.screenItemLayout?.setStockScreenData()
            DefaultAppConfig.shared.setStoreSelected("")
        } else {
            owner.viewModel.stockInitFilter = "all"
            (owner.viewModel.userLiveData.value as SearchBody?)?.stockFilter = "all"
            (owner.viewModel.screenBtnTitleList[0] as ScreenViewModel.ScreenBtnTitle).title =
                    (owner.viewModel.stockScreenList[0] as ScreenViewModel.StockScreen).screen

            owner.viewModel.stockScreenList.forEach { item ->
                (item as ScreenViewModel.StockScreen).canClick = true
                // Entries whose screen text equals the first entry's become selected; all others
                // are cleared.
                item.boolean = item.screen ==
                        (owner.viewModel.stockScreenList[0] as ScreenViewModel.StockScreen).screen
            }
            (owner.viewModel.userLiveData.value as SearchBody?)?.storeCode = it?.code ?: ""
            owner.binding.store.text = it?.displayName ?: ""
            owner.screenItemLayout?.store = it?.displayName ?: ""
            owner.screenItemLayout?.setStockScreenData()
            owner.context?.let {
                owner.binding.storeSelect.text = it.getText(if (AppUtils.isHK()) R.string.change_store_p_hk else R.string.change_store)
            }

            DefaultAppConfig.shared.setStoreSelected(it?.toStoreString())
        }
    }
}
