package com.dorritor.ja.catalogue.presentation.components.thousandRecommed

import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.ItemThousandRecommendItem
import com.xwray.groupie.GroupieAdapter

/**
 * The recommended products of one component as product cards, one ItemThousandRecommendItem per
 * product in the given display mode; a tap on a card also runs click.
 */
class ThousandRecommedAdapter(
    props: List<CommonSectionDataBinResponse.Section.Prop.PropItem>,
    displayMode: String,
    viewModel: ThousandRecommedViewModel,
    fragment: Fragment,
    productId: String = "",
    productShortCode: String = "",
    title: String = "",
    click: () -> Unit = {}
) : GroupieAdapter() {
    init {
        // One card is created per prop, in list order, so an empty props list gives an empty
        // adapter. Every card receives the same click callback and an empty string in the fifth
        // position.
        addAll(props.map {
            ItemThousandRecommendItem(it, viewModel, displayMode, fragment, "", productId, productShortCode, title, click = click)
        })
    }
}
