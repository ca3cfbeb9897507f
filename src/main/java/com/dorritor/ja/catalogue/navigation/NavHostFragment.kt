package com.dorritor.ja.catalogue.navigation

/**
 * The navigation host named by the bottom-tab layouts; it adds nothing to the library's host.
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment()
