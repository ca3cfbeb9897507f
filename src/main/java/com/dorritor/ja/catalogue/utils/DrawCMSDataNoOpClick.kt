/*
 * Provides a shared callback with the nine-argument CMS click signature that ignores every call,
 * for places that must pass a click handler but need no reaction.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

object DrawCMSDataNoOpClick:
    (String, String, String, String, ItemLineUp?, CommonSectionDataBinResponse.Section?, String?, Boolean, Boolean) -> Unit {
  override fun invoke(p1: String,p2: String,p3: String,p4: String,p5: ItemLineUp?, p6: CommonSectionDataBinResponse.Section?, p7: String?, p8: Boolean, p9: Boolean) {

  }

}
