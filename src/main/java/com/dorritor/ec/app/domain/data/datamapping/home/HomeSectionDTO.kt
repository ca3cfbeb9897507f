/*
 * Turns a home-page section as Gson parsed it into the domain Section entity. HomeSectionDTO holds
 * the raw fields, and toSection copies most of them across unchanged. Three fields go through
 * converters first: thousandsComponents through getThousandsComponentsList, props through
 * getPropsList, and mediaBanner through toMediaBanner. The two list helpers always return a new
 * mutable list, which is empty when the source is missing. So the built Section gets non-null
 * props and thousandsComponents lists.
 */
package com.dorritor.ec.app.domain.data.datamapping.home

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Btn
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.MainPic
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.ProductGroupLineData
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.ThousandsComponent

/**
 * Field names follow the JSON keys as they stand, including the capitalized ProductGroupLine.
 * sectionId is the only var, so it can be changed after parsing. The defaults for expandAll ("Y"),
 * closeFlag ("N") and displayFlag ("") apply only when this Kotlin constructor actually runs.
 */
data class HomeSectionDTO(
    val componentType:String?,
    val hideSpace:Boolean?,
    val showLogin:String?,
    val showLogo:String?,
    val showSearch:String?,
    val aspectRatio:Float?,
    val endDate:Long?,
    val link:String?,
    val name:String?,
    val startDate:Long?,
    val urlPath:String?,
    val elevatorName:String?,
    val props:Any?,
    val showTitle:String?,
    val frequency:String?,
    val showBtn:String?,
    val showDot:String?,
    val component:String?,
    val posterPath:String?,
    val displayMode:String?,
    val titleCss:String?,
    val code:String?,
    val content:String?,
    val pk:Int?,
    val ProductGroupLine:List<ProductGroupLineData>?,
    val title:String?,
    val thousandsComponents:List<HomeThousandsComponentsDTO>?,
    var sectionId: Int?,
    val text:String?,
    val linkName:String?,
    val expandAll:String? = "Y",
    val pagetype:String?,
    val category:String?,
    val closeFlag:String? = "N",
    val closed:Boolean?,
    val buttonText:String?,
    val buttonLink:String?,
    val btn1:Btn?,
    val btn2:Btn?,
    val mainPic:MainPic?,
    val videoStreamLink:String?,
    val picLayer:String?,
    val autoplay:String?,
    val subcategoryCode:String?,
    val displayFlag:String? = "",
    val belongType:String?,
    val recommendType:String?,
    val btn:Btn?,
    val kvAreaFlag:String?,
    val videoStyle:String?,
    val mediaBanner : HomeMediaBannerDTO?,
    val sectionName:String?
) {
    /**
     * Each call builds a new Section. ProductGroupLine, btn, btn1, btn2 and mainPic are already
     * domain types and are passed through as the same references. mediaBanner stays null when it
     * is absent.
     */
    fun toSection(): Section {
        return Section(
            componentType = componentType,
            hideSpace = hideSpace,
            showLogin = showLogin,
            showLogo = showLogo,
            showSearch = showSearch,
            aspectRatio = aspectRatio,
            endDate = endDate,
            link = link,
            name = name,
            startDate = startDate,
            urlPath = urlPath,
            elevatorName = elevatorName,
            props = getPropsList(),
            showTitle = showTitle,
            frequency = frequency,
            showBtn = showBtn,
            showDot = showDot,
            component = component,
            posterPath = posterPath,
            displayMode = displayMode,
            titleCss = titleCss,
            code = code,
            content = content,
            pk = pk,
            ProductGroupLine = ProductGroupLine,
            title = title,
            thousandsComponents = getThousandsComponentsList(),
            sectionId = sectionId,
            text = text,
            linkName = linkName,
            expandAll = expandAll,
            pagetype = pagetype,
            category = category,
            closed = closed,
            closeFlag = closeFlag,
            buttonText = buttonText,
            buttonLink = buttonLink,
            btn1 = btn1,
            btn2 = btn2,
            mainPic = mainPic,
            videoStreamLink = videoStreamLink,
            picLayer = picLayer,
            autoplay = autoplay,
            subcategoryCode = subcategoryCode,
            displayFlag = displayFlag,
            belongType = belongType,
            recommendType = recommendType,
            btn = btn,
            kvAreaFlag = kvAreaFlag,
            videoStyle = videoStyle,
            mediaBanner = mediaBanner?.toMediaBanner(),
            sectionName = sectionName
        )
    }

    /**
     * Converts each element in order with toThousandsComponents, so two DTO elements give a
     * two-element list. A null source gives an empty list rather than null.
     */
    private fun getThousandsComponentsList(): MutableList<ThousandsComponent> {
        val list = mutableListOf<ThousandsComponent>()
        thousandsComponents?.let {
            it.forEach {
                list.add(it.toThousandsComponents())
            }
        }
        return list
    }

    // Gson leaves untyped props as LinkedTreeMaps; each one is re-serialized and read back as HomePropsDTO
    private fun getPropsList(): MutableList<Prop> {
        val list = mutableListOf<Prop>()
        // When props is null the list stays empty.
        props?.let {
            // One Gson instance serves every element in a single call.
            val gson = Gson()
            // Only a JSON array arrives here as a List. Any other shape, such as a single object
            // or a string, takes the empty else branch and yields no props.
            when(it){
              is List<*>->{
                   it.forEach {
                       val propMap = it as LinkedTreeMap<*,*>
                       // The element is written back to a JSON string so Gson can bind its keys to
                       // the fields of HomePropsDTO. toHomeProps then turns the result into a
                       // domain Prop.
                       val jsonData = gson.toJson(it)
                       list.add(gson.fromJson(jsonData,HomePropsDTO::class.java).toHomeProps())
                   }
                }
                else -> {

                }
            }
        }
        // Props keep the order of the source array.
        return list
    }
}
