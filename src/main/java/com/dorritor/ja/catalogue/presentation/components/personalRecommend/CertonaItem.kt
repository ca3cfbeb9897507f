/*
 * Pairs a home-page section with the ItemPlaceSpace item that goes with it, as a plain value
 * holder.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace

data class CertonaItem(val section: CommonSectionDataBinResponse.Section,
                       val indexItemPlaceSpace: ItemPlaceSpace)
