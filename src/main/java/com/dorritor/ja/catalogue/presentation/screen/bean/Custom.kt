/*
 * Adapts a tab's title and its selected and unselected icon values to the tab layout's
 * CustomTabEntity interface.
 */
package com.dorritor.ja.catalogue.presentation.screen.bean

import com.flyco.tablayout.listener.CustomTabEntity

class Custom(var name: String, var select: Int, var unselect: Int) : CustomTabEntity {
    override fun getTabTitle() = name

    override fun getTabSelectedIcon() = select

    override fun getTabUnselectedIcon() = unselect
}
