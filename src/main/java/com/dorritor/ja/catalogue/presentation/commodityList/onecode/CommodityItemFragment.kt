package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ja.catalogue.utils.AppUtils

/**
 * Order of these labels is positional; code indexing them depends on it.
 */
val SCREEN_ALL = arrayOf(
    "網路商店庫存",
    "性別>分類",
    "尺寸",
    "顏色",
    "價格",
    "其他條件"
)

/**
 * Evaluated once at load, so region and brand flags must already be set by then.
 */
val SCREEN_STOCK_ALL = when {
    AppUtils.isHK ->
        if (AppUtils.isGu) {
            arrayOf("網絡旗艦店庫存 + 指定門店實際庫存", "僅網絡旗艦店庫存", "指定門店實際庫存")
        } else {
            arrayOf("網絡旗艦店庫存 + 指定門店實際庫存", "僅展示於網絡旗艦店有庫存的商品", "僅展示於指定門店有庫存的商品")
        }

    else -> {
        if (AppUtils.isGu) {
            arrayOf(
                "網路商店+指定店舖有庫存(可ORDER&PICK)",
                "只顯示網路商店有庫存的商品",
                "只顯示指定店舖有庫存的商品(可ORDER&PICK)"
            )
        } else {
            arrayOf(
                "網路商店庫存 + 指定店舖現場庫存(ORDER & PICK)",
                "網路商店庫存",
                "指定店舖現場庫存(ORDER & PICK)"
            )
        }
    }
}
