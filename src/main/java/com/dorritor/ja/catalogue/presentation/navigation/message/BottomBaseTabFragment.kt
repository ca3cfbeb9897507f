package com.dorritor.ja.catalogue.presentation.navigation.message

import com.dorritor.ja.catalogue.presentation.navigation.BottomBaseFragment

/**
 * The message tab's base is the bottom tabs' common base.
 */
typealias BottomBaseTabFragment = BottomBaseFragment
