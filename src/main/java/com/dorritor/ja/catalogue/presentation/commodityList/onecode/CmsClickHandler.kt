/*
 * Turns a nine-argument click callback into updates on CommodityItemFragment. A "LineUp" click is
 * dropped when tplt is set. A top "LineUp" click only records its code, item, section and flag for
 * a later selection. Any other click clears topQueue when it is a LineUp query outside template
 * mode, then calls cmsClick, and sets lineupName only after cmsClick returns.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import kotlin.jvm.functions.Function9

internal class CmsClickHandler(private val fragment: CommodityItemFragment) :
    Function9<String,String,String,String, ItemLineUp?,CommonSectionDataBinResponse.Section?, String?,Boolean,Boolean, Unit> {

    override fun invoke(
        type: String,
        link: String,
        title: String,
        code: String,
        obj: ItemLineUp?,
        bean: CommonSectionDataBinResponse.Section?,
        data: String?,
        isTop: Boolean,
        isLineupClick: Boolean
    ) {
        if (fragment.tplt&&type=="LineUp"){//template导热销锚点不处理
            return
        }
        // Set before the top-click return below, so a top click also records whether it came from
        // a lineup.
        fragment.mIsLineUpFirst=isLineupClick
        if (type == "LineUp" &&isTop) {
            fragment.mLineUpInitSelectCode=code
            fragment.mItemLineUpInitSelect = obj
            fragment.mLineUpInitSelectSection = bean
            fragment.mIsLineUpInitSelectTop = isTop
            return
        }
        if(type=="LineUp"&&!fragment.tplt){ //如果是lineup查询，则丢弃无效的bestsellerQueues
            fragment.viewModel.topQueue.clear()
        }
        fragment.cmsClick(type, link, title, code, obj, bean)
        fragment.lineupName=data
    }
}
