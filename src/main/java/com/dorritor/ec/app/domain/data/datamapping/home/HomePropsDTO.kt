/*
 * Holds one home-page section prop as raw data and turns it into the domain
 * CommonSectionDataBinResponse.Section.Prop. toHomeProps copies the scalar fields straight across
 * and hands the two nested lists to private helpers. Those helpers convert each HomeSubTitleDTO
 * and HomePropsListItemDTO element into its domain counterpart, so nothing from this DTO type
 * reaches the domain object.
 */
package com.dorritor.ec.app.domain.data.datamapping.home

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

/**
 * Every property is nullable and none has a default, so a caller must supply each value, passing
 * null where it is absent; flags such as autoplay and displayProductPrices stay strings rather
 * than booleans.
 */
data class HomePropsDTO(
    val accompanyCode: String?,
    val aspectRatio: Float?,
    val section: String?,
    val title: String?,
    val urlPath: String?,
    val link: String?,
    val name: String?,
    val autoplay: String?,
    val posterPath: String?,
    val width: Int?,
    val code: String?,
    val displayProductPrices: String?,
    val displayProductTitles: String?,
    val productGroup: String?,
    val props: List<HomePropsListItemDTO>?,
    val linkName: String?,
    val url: String?,
    val parentTitle: String?,
    val subTitleList: List<HomeSubTitleDTO>?,
    val defaultChoose: String?,
    val text: String?,
    val frequency: String?,
    val indexFlag: Int?,
    val btnContent: String?,
    val picContent: String?,
    val categoryTitle: String?,
    val categoryUrl: String?,
    val categoryCode: String?,
    val currentPage: String?,
    val media: String?
) {

    /**
     * Maps this DTO to the domain Prop one-to-one, except that isGrid is always set to true, videoFlag is null and
     * the two nested lists are converted by the helpers below. Every other field passes through
     * unchanged, nulls included.
     */
    fun toHomeProps() = CommonSectionDataBinResponse.Section.Prop(
        accompanyCode = accompanyCode,
        aspectRatio = aspectRatio,
        section = section,
        title = title,
        urlPath = urlPath,
        link = link,
        name = name,
        autoplay = autoplay,
        posterPath = posterPath,
        width = width,
        code = code,
        displayProductPrices = displayProductPrices,
        displayProductTitles = displayProductTitles,
        productGroup = productGroup,
        props = getPropListItem(),
        linkName = linkName,
        url = url,
        parentTitle = parentTitle,
        subTitleList = getSubTitle(),
        defaultChoose = defaultChoose,
        text = text,
        frequency = frequency,
        isGrid = true,
        indexFlag = indexFlag,
        btnContent = btnContent,
        picContent = picContent,
        categoryTitle = categoryTitle,
        categoryUrl = categoryUrl,
        categoryCode = categoryCode,
        currentPage = currentPage,
        media = media,
        videoFlag = null
    )

    /**
     * Always returns a new list, even when subTitleList is null, so the domain Prop gets an empty
     * list instead of null; two DTO entries give two SubTitles in the same order.
     */
    private fun getSubTitle(): MutableList<CommonSectionDataBinResponse.Section.Prop.SubTitle> {
        return mutableListOf<CommonSectionDataBinResponse.Section.Prop.SubTitle>().apply {
            subTitleList?.forEach {
                add(it.toSubTitle())
            }
        }
    }

    /**
     * Follows the same pattern for props: a null or empty list gives an empty mutable list, and
     * otherwise each item goes through toHomePropsListItem in source order.
     */
    private fun getPropListItem(): MutableList<CommonSectionDataBinResponse.Section.Prop.PropItem> {
        return mutableListOf<CommonSectionDataBinResponse.Section.Prop.PropItem>().apply {
            props?.forEach {
                add(it.toHomePropsListItem())
            }
        }
    }
}
