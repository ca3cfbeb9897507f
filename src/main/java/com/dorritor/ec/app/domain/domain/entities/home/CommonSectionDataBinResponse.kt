package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * Serializable so the whole response can travel in a Bundle or Intent; every nested type it
 * reaches, including Section and the types it holds, must also be Serializable or writing it fails
 * at runtime.
 */
data class CommonSectionDataBinResponse(
    val dataList: List<Section>
): Serializable{
    /**
     * Nearly every field is nullable because each component type fills only its own subset.
     * Defaults such as expandAll "Y", closed true and videoStyle "default" apply only when
     * Kotlin's constructor is called directly, not for absent fields.
     */
    data class Section(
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
        val props:List<Prop>?,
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
        val thousandsComponents:List<ThousandsComponent>?,
        var sectionId:Int?,
        val text: String?,
        val linkName:String?,
        val expandAll: String? = "Y",
        val pagetype:String?,
        val category:String?,
        val closeFlag: String? = "N",
        val closed: Boolean? = true,
        val displayFlag:String?,
        val buttonText:String?,
        val buttonLink:String?,
        val btn1:Btn?,
        val btn2:Btn?,
        val mainPic:MainPic?,
        val videoStreamLink:String?,
        val picLayer:String?,
        val autoplay:String?,
        val subcategoryCode:String?,
        val belongType:String?,
        val recommendType:String?,
        val btn:Btn?,
        val kvAreaFlag:String?,
        val videoStyle: String? = "default",
        val mediaBanner:MediaBanner?,
        val sectionName:String?
    ):Serializable
}
