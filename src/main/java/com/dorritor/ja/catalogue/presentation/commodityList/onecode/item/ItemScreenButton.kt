/*
 * Groupie grid cell for a filter-bar button whose label and background depend on its title and on
 * the stored store selection. bind shows the current title and caches the button, text and icon
 * views. setTitle, setEnabled and change then act on those cached views, so before the first bind
 * they only record the title or do nothing. setBgRes and getShowText both compare the title with
 * SCREEN_ALL entries and fixed literal titles.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenBtnBinding
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SCREEN_ALL
import com.dorritor.ja.catalogue.utils.AppUtils
import com.xwray.groupie.databinding.BindableItem

/**
 * The click listener set in bind calls whichever onClick is current at click time, so setOnClick
 * also takes effect after binding.
 */
class ItemScreenButton(
    private val title: String,
    private var onClick: () -> Unit = {},
) : BindableItem<LayoutItemScreenBtnBinding>() {

    private var btnIcon: ImageView? = null
    private var screenBtnItem: LinearLayout? = null
    // Title currently shown. It starts as the constructor title and setTitle replaces it, so a
    // later bind shows the new one.
    private var content = title
    private var screenBtnItemTxt: TextView? = null

    // The key stays the constructor title even after setTitle changes the shown text.
    fun getKey() = title

    // Updates the cached text view at once if the cell is bound, then records the title and
    // recolors the background.
    fun setTitle(s: String, context: Context) {
        screenBtnItemTxt?.text = getShowText(s, context)
        content = s
        setBgRes(s)
    }

    fun setOnClick(click: () -> Unit) {
        onClick = click
    }

    override fun bind(binding: LayoutItemScreenBtnBinding, position: Int) {
        val title = if (content == title) title else content
        val context = binding.root.context
        binding.screenBtnItemTxt.text = getShowText(title, context)

        binding.screenBtnItem.setOnClickListener {
            onClick()
        }

        // Cached so setTitle, setEnabled and change can update this cell without a rebind.
        btnIcon = binding.screenBtnItemIcon
        screenBtnItemTxt = binding.screenBtnItemTxt
        screenBtnItem = binding.screenBtnItem
        setBgRes(title)
    }

    fun setEnabled(enable: Boolean) {
        screenBtnItem?.isEnabled = enable
    }

    // Every branch in the loop returns, so the first matching case decides. With no match, or an
    // empty SCREEN_ALL, the background falls through to half gray.
    private fun setBgRes(title: String) {
        // White background marks an applied filter, half gray an unapplied one
        SCREEN_ALL.forEach {
            // These checks do not depend on the entry, so when they apply they decide on the first
            // pass. Either literal title is white while getStoreSelected holds a store, and
            // SCREEN_ALL[0] is white while it holds none.
            if ((title == "網路 + 指定店鋪庫存" || title == "網路商店+指定店鋪庫存") && !DefaultAppConfig.shared.getStoreSelected("").isNullOrEmpty()
                || title == SCREEN_ALL[0] && DefaultAppConfig.shared.getStoreSelected("").isNullOrEmpty()
            ) {
                screenBtnItem?.setBackgroundResource(R.drawable.button_white_bk_gray_stroke)
                return
            } else if (title == SCREEN_ALL[0] && !DefaultAppConfig.shared.getStoreSelected("")
                    .isNullOrEmpty()
            ) {
                screenBtnItem?.setBackgroundResource(R.drawable.button_half_gray_bk_black_stroke)
                return
            } else if (title == it || it.contains(title)) {
                screenBtnItem?.setBackgroundResource(R.drawable.button_white_bk_gray_stroke)
                return
            }
        }

        screenBtnItem?.setBackgroundResource(R.drawable.button_half_gray_bk_black_stroke)
    }

    // true turns the icon to 180 degrees over 300 ms and bolds the label; false restores both.
    // invalidate redraws the text, since changing the paint alone does not.
    fun change(isHide: Boolean) {
        if (isHide) {
            btnIcon?.animate()?.rotation(180f)?.setDuration(300)?.start()
            screenBtnItemTxt?.paint?.isFakeBoldText = true
            screenBtnItemTxt?.invalidate()
        } else {
            btnIcon?.animate()?.rotation(0f)?.setDuration(300)?.start()
            screenBtnItemTxt?.paint?.isFakeBoldText = false
            screenBtnItemTxt?.invalidate()
        }
    }

    // Branches are checked in order and the first match wins. A title with no branch is shown
    // unchanged. Reading SCREEN_ALL up to index 5 needs at least six entries.
    private fun getShowText(text: String, context: Context): String {
        var result = ""
        when {
            text == SCREEN_ALL[0] -> {
                result = context.getString(if (AppUtils.isHK()) R.string.store_stock_hk else R.string.store_stock)

            }

            text == SCREEN_ALL[2] -> {
                result = context.getString(if (AppUtils.isHK()) R.string.size_hk else R.string.size)
            }

            text == SCREEN_ALL[3] -> {
                result = context.getString(R.string.color)
            }

            text == SCREEN_ALL[4] -> {
                result = context.getString(R.string.price)
            }

            text == SCREEN_ALL[5] -> {
                result = context.getString(if (AppUtils.isHK() && AppUtils.isGu()) R.string.other_hk_gu else R.string.other)
            }

            text == "性別>分類" -> {
                result = context.getString(if (AppUtils.isHK()) R.string.gender_classification_hk else R.string.gender_classification)

            }

            text == "分類" -> {
                result =
                    context.getString(if (AppUtils.isHK()) R.string.classification_hk else R.string.classification)
            }

            text == "全部" -> {
                result = context.getString(R.string.all)
            }

            text == "性別" -> {
                result = context.getString(R.string.gender)
            }

            text == "網路商店+指定店鋪庫存" || text == "網路 + 指定店鋪庫存" -> {
                result =
                    when {
                        // isHK is checked before isGu, so the HK string wins when both are true.
                        AppUtils.isHK() -> {
                            context.getString(R.string.store_stock_all_hk)
                        }

                        AppUtils.isGu() -> {
                            context.getString(R.string.store_stock_all_tw_gu)
                        }

                        else -> {
                            context.getString(R.string.store_stock_all)
                        }

                    }
            }

            text == "指定店鋪庫存" -> {
                result = context.getString(
                    if (AppUtils.isHK()) {
                        R.string.store_stock_store_hk
                    } else {
                        R.string.store_stock_store
                    }
                )
            }

            else -> {
                result = text
            }
        }
        return result
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_screen_btn
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

}
