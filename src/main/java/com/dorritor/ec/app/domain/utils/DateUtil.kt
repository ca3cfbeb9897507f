package com.dorritor.ec.app.domain.utils

/**
 * Callers use both names; DataUtil holds the date helpers.
 */
typealias DateUtil = DataUtil
