/*
 * Navigates from the given fragment to a tapped link through CMSNavUtils, ignoring empty links.
 */
package com.dorritor.ja.catalogue.utils

import androidx.fragment.app.Fragment

class NavLinkClick(private val fragment: Fragment):(String)->Unit {
  override fun invoke(urlLink: String) {
    if (urlLink.isNotEmpty()) {
      CMSNavUtils.nav(urlLink, fragment)
    }
  }
}
