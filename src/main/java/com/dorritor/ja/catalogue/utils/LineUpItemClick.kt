/*
 * Adapts a line-up item tap to the nine-argument click callback, tagged "LineUp", attaching the
 * section given at construction. The second and third slots get empty strings and dash goes
 * fourth. The link is passed seventh even when null or empty.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

class LineUpItemClick(private val buttonClick : (String,String,String,String,ItemLineUp?, CommonSectionDataBinResponse.Section?, String?, Boolean, Boolean) -> Unit?,
                      private val section: CommonSectionDataBinResponse.Section
):(String?,String, ItemLineUp, Boolean, Boolean)-> Unit {
  override fun invoke(
    link: String?,
    dash: String,
    item : ItemLineUp,
    isEnlarge: Boolean,
    isMiddle: Boolean
  ) {
    buttonClick.invoke("LineUp", "","",dash, item, section, link, isEnlarge, isMiddle)
  }

}
