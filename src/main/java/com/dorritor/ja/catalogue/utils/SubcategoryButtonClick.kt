/*
 * Passes a subcategory button's link and title to the nine-argument click callback, tagged
 * "Subcategory", with null item and section, empty strings and false flags; empty links are
 * dropped.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

class SubcategoryButtonClick(private val buttonClick : (String,String,String,String,ItemLineUp?, CommonSectionDataBinResponse.Section?, String?, Boolean, Boolean) -> Unit?): (String, String) -> Unit {
  override fun invoke(link: String, title : String) {
    if (link.isNotEmpty()) {
      buttonClick.invoke("Subcategory", link, title, "", null, null, "", false, false)
    }
  }
}
