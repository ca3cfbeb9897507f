/*
 * Adapts a (link, title) button tap to the nine-argument click callback, tagged "LineUpBtn", with
 * null item and section, empty strings and false flags; empty links are dropped.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

class LineUpButtonClick(private val buttonClick : (String,String,String,String,ItemLineUp?, CommonSectionDataBinResponse.Section?, String?, Boolean, Boolean) -> Unit?): (String, String) -> Unit {
  override fun invoke(link: String, title : String) {
    if (link.isNotEmpty()) {
      buttonClick.invoke("LineUpBtn", link, title, "", null, null, "", false, false)
    }
  }
}
