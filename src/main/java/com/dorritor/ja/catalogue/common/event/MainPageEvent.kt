package com.dorritor.ja.catalogue.common.event

/**
 * Asks the main page to act; type "homePage" returns to the first tab.
 */
class MainPageEvent(val type: String)
