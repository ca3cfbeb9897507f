/*
 * Defines a tree of Java-serializable value types holding a list of page sections, each with
 * display settings, nested content items, product rows and multi-component blocks. Data enters
 * through dataList and branches by Section into Prop, MainPic, ProductGroupLineData and
 * ThousandsComponent. It ends in PropItem and its banner, logo and color types. Several nested
 * types share a simple name (Prop, MediaBanner, Color), and Kotlin resolves each use to the
 * nearest enclosing declaration, so the same name means different types at different depths. No
 * type has behaviour beyond PropItem's hand-written toString; the rest is generated by data
 * classes or inherited.
 */
package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable
import com.dorritor.ec.app.domain.domain.cmsConfig.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName


/**
 * Root of the tree; dataList is non-null, so an empty page is an empty list rather than null. Java
 * serialization of this object succeeds only if every object reachable from dataList is itself
 * Serializable, including values stored in the Any? fields below; otherwise writeObject throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from each
 * class's shape, and adding or removing a property makes earlier serialized bytes fail to read
 * with InvalidClassException.
 */
data class CommonSectionDataBinResponse(
    val dataList: List<Section>
): Serializable {
    /**
     * Inside this class, Prop means Section.Prop and MediaBanner means Section.MediaBanner, not
     * the outer or PropItem types of the same name. The defaults (expandAll "Y", closeFlag "N",
     * closed true, videoStyle "default") apply only when the constructor runs without those
     * arguments; a deserializer that allocates the object without calling the constructor leaves
     * them null. sectionId is a var and is part of the generated equals and hashCode, so changing
     * it while the Section is a key in a hash-based collection leaves it filed under its old hash.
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
    ):Serializable {

        // Also the element type of the ThousandsComponent sub-types' props, since they are nested
        // inside Section. Its props hold PropItem objects, and PropItem compares by reference. So
        // two Props with identical content compare unequal unless their props lists hold the very
        // same PropItem instances or are both null. isGrid is a non-null var defaulting to true
        // and takes part in equals and hashCode.
        data class Prop(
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
            val props: List<PropItem>?,
            val linkName: String?,
            val url: String?,
            val parentTitle: String?,
            val subTitleList: List<SubTitle>?,
            val defaultChoose: String?,
            val text: String?,
            val frequency: String?,
            var isGrid: Boolean = true,
            val indexFlag: Int?,
            val btnContent: String?,
            val picContent: String?,
            val categoryTitle: String?,
            val categoryUrl: String?,
            val categoryCode: String?,
            val currentPage: String?,
            val media: String?,
            val videoFlag: String?
        ): Serializable {
            /**
             * Several fields are typed Any? (deliveryTemplateId, sizeScore, aspectRatio,
             * timeLimitedBegin, timeLimitedEnd), so callers must check the runtime type before
             * use. As a plain class it gets no generated equals, hashCode, copy or componentN, and
             * equality is by reference. Within it, Color resolves to the nested PropItem.Color
             * rather than the imported cmsConfig Color, and MediaBanner to PropItem.MediaBanner
             * rather than Section.MediaBanner. media, urlPath, url and isGrid are vars and may
             * change after construction.
             */
            class PropItem(
                val activeTags: String?,
                val approval: String?,
                val caseFlag: String?,
                val caseServiceSwitch: String?,
                val categories: List<String>?,
                val code: String?,
                val colorList: List<Color>?,
                val currSystemTime: Long?,
                val customMadeFlag: String?,
                val deliveryTemplateId: Any?,
                val designScore: String?,
                val enabledFlag: String?,
                val evaluationCount: Int?,
                val fabricScore: String?,
                val firstListTime: String?,
                val fullName: String?,
                val gDept: String?,
                val gDeptValue: String?,
                val groupCode: String?,
                val identity: List<String>?,
                val inactive: String?,
                val introduce: String?,
                val isConcessionalRate: String?,
                val isExpress: String?,
                val isNew: String?,
                val isNoReasonToReturn: String?,
                val isPickup: String?,
                val isShoesOrSocks: String?,
                val isTimeDoptimal: String?,
                val label: String?,
                val levels: List<Int>?,
                val listYearSeason: String?,
                val mainPic: String?,
                val makePantsLengthFlag: String?,
                val material: String?,
                val maxPrice: Float?,
                val maxSize: String?,
                val maxVaryPrice: String?,
                val minFinalInseam: String?,
                val minPrice: Float?,
                val minSize: String?,
                val minVaryPrice: String?,
                val mobileSubtitleUrl: String?,
                val modelHeight: String?,
                val modelSize: String?,
                val name: String?,
                val objectVersionNumber: Int?,
                val oms_productCode: String?,
                val originPrice: Float?,
                val planOnDate: Long?,
                val presaleServiceSwitch: String?,
                val priceColor: String?,
                val productCode: String?,
                val productLabel: List<String>?,
                val remark: String?,
                val sales: Int?,
                val score: String?,
                val sex: String?,
                val sizeCategory: String?,
                val sizeScore: Any?,
                val stylingBook: String?,
                val subTitlePc: String?,
                val subtitle: String?,
                val subtitleUrl: String?,
                val tailorServiceSwitch: String?,
                val taobaoID: String?,
                val workmanshipScore: String?,
                val boxForGift: String?,
                val epLimitEndTime: Long?,
                val epLimitFlag: String?,
                val leftTopSpot: String?,
                val link: String?,
                val linkName: String?,
                val rightBottomSpot: String?,
                val aspectRatio: Any?,
                var media: String?,
                var urlPath: String?,
                val parentTitle: String?,
                var url: String?,
                val posterPath: String?,
                val hasStock: String?,
                val timeLimitedBegin: Any?,
                val timeLimitedEnd: Any?,
                var isGrid: Boolean = true,
                val alt: String?,
                val coverUrl: String?,
                val ratio: Float?,
                val videoFlag: Int?,
                val mediaBanner: MediaBanner?,
                val type: String?,
                val textDesc: String?,
                val productCodes: List<String>?,
                val sectionName: String?
            ): Serializable {
                // Builds a data-class-style string listing every constructor property in
                // declaration order as name=value, with nested objects and lists rendered by their
                // own toString and nulls printed as null. For example, with only code = "A1" set
                // it begins "PropItem(activeTags=null, approval=null, caseFlag=null,
                // caseServiceSwitch=null, categories=null, code=A1, …". A property added to the
                // constructor is missing from the output until it is also added to this template.
                override fun toString(): String {
                    return "PropItem(activeTags=$activeTags, approval=$approval, caseFlag=$caseFlag" +
                            ", caseServiceSwitch=$caseServiceSwitch, categories=$categories, code=$code" +
                            ", colorList=$colorList, currSystemTime=$currSystemTime" +
                            ", customMadeFlag=$customMadeFlag, deliveryTemplateId=$deliveryTemplateId" +
                            ", designScore=$designScore, enabledFlag=$enabledFlag, evaluationCount=$evaluationCount" +
                            ", fabricScore=$fabricScore, firstListTime=$firstListTime" +
                            ", fullName=$fullName, gDept=$gDept, gDeptValue=$gDeptValue" +
                            ", groupCode=$groupCode, identity=$identity, inactive=$inactive" +
                            ", introduce=$introduce, isConcessionalRate=$isConcessionalRate, isExpress=$isExpress" +
                            ", isNew=$isNew, isNoReasonToReturn=$isNoReasonToReturn" +
                            ", isPickup=$isPickup, isShoesOrSocks=$isShoesOrSocks, isTimeDoptimal=$isTimeDoptimal" +
                            ", label=$label, levels=$levels, listYearSeason=$listYearSeason" +
                            ", mainPic=$mainPic, makePantsLengthFlag=$makePantsLengthFlag" +
                            ", material=$material, maxPrice=$maxPrice, maxSize=$maxSize" +
                            ", maxVaryPrice=$maxVaryPrice, minFinalInseam=$minFinalInseam, minPrice=$minPrice" +
                            ", minSize=$minSize, minVaryPrice=$minVaryPrice" +
                            ", mobileSubtitleUrl=$mobileSubtitleUrl, modelHeight=$modelHeight" +
                            ", modelSize=$modelSize, name=$name, objectVersionNumber=$objectVersionNumber" +
                            ", oms_productCode=$oms_productCode, originPrice=$originPrice" +
                            ", planOnDate=$planOnDate, presaleServiceSwitch=$presaleServiceSwitch" +
                            ", priceColor=$priceColor, productCode=$productCode" +
                            ", productLabel=$productLabel, remark=$remark, sales=$sales, score=$score" +
                            ", sex=$sex, sizeCategory=$sizeCategory, sizeScore=$sizeScore" +
                            ", stylingBook=$stylingBook, subTitlePc=$subTitlePc, subtitle=$subtitle" +
                            ", subtitleUrl=$subtitleUrl, tailorServiceSwitch=$tailorServiceSwitch" +
                            ", taobaoID=$taobaoID, workmanshipScore=$workmanshipScore, boxForGift=$boxForGift" +
                            ", epLimitEndTime=$epLimitEndTime, epLimitFlag=$epLimitFlag" +
                            ", leftTopSpot=$leftTopSpot, link=$link, linkName=$linkName" +
                            ", rightBottomSpot=$rightBottomSpot, aspectRatio=$aspectRatio, media=$media" +
                            ", urlPath=$urlPath, parentTitle=$parentTitle, url=$url" +
                            ", posterPath=$posterPath, hasStock=$hasStock, timeLimitedBegin=$timeLimitedBegin" +
                            ", timeLimitedEnd=$timeLimitedEnd, isGrid=$isGrid, alt=$alt" +
                            ", coverUrl=$coverUrl, ratio=$ratio, videoFlag=$videoFlag" +
                            ", mediaBanner=$mediaBanner, type=$type, textDesc=$textDesc" +
                            ", productCodes=$productCodes, sectionName=$sectionName)"
                }

                // Element type of PropItem.colorList. It shadows the imported cmsConfig Color only
                // inside PropItem, so ProductGroupLineData.colorList, declared in Section, still
                // refers to the imported type. Moving either list to another class can change its
                // element type without any other edit.
                data class Color(
                    val colorNo: String?,
                    val styleText: String?
                ) : Serializable
                /**
                 * Like its enclosing classes, this and Logo implement Serializable, because a
                 * MediaBanner is serialized along with its PropItem.
                 */
                data class MediaBanner(
                    @SerializedName( "code")
                    val code: String?,
                    @SerializedName( "logo")
                    val logo: List<Logo>?,
                    @SerializedName( "textColor")
                    val textColor: String?,
                    @SerializedName( "title")
                    val title: List<String>?,
                    @SerializedName( "description")
                    val description: List<String>?,
                    @SerializedName( "priceColor")
                    val priceColor: String?,
                @SerializedName( "prefixPriceText")
                val prefixPriceText: String?,

                    @SerializedName( "price")
                    val price: String?,
                    @SerializedName( "promotionText")
                    val promotionText: List<String>?,
                    @SerializedName( "promotionTextColor")
                    val promotionTextColor: String?,
                    @SerializedName( "dualPriceColor")
                    val dualPriceColor: String?,
                    @SerializedName( "dualPrice")
                    val dualPrice: String?,
                    @SerializedName( "discountColor")
                    val discountColor: String?,
                    @SerializedName( "discount")
                    val discount: String?,
                    @SerializedName( "copyrightColor")
                    val copyrightColor: String?,
                    @SerializedName( "copyright")
                    val copyright: List<String>?,
                    @SerializedName( "modelNameColor")
                    val modelNameColor: String?,
                    @SerializedName( "modelName")
                    val modelName: String?
                ) : Serializable {
                    // @SerializedName pins each Gson JSON key to the given string, so renaming a
                    // Kotlin property does not change the key Gson reads or writes.
                    data class Logo(
                        @SerializedName("urlPath")
                        val urlPath: String?,
                        @SerializedName("ratio")
                        val ratio: Float?,
                        @SerializedName("alt")
                        val alt: String?
                    ) : Serializable
                }
            }
            /**
             * link and title are non-null, so a constructor call must supply both and Kotlin
             * callers read them without null checks, unlike most fields in the tree.
             */
            data class SubTitle(
                @SerializedName( "link")
                val link: String,
                @SerializedName( "title")
                val title: String
            ): Serializable
        }
        // Type of Section's btn, btn1 and btn2; all four fields are nullable, so any button can
        // arrive partly filled.
        data class Btn(
            val name: String?,
            val link: String?,
            val title: String?,
            val linkName: String?
        ) : Serializable
        // showBtn and showDot are Int? here, while Section and Carousel1 hold flags of the same
        // names as String?, so values cannot pass between them without conversion. Its props list
        // is List<MainPic.Prop>, the nearest Prop in scope, not Section.Prop.
        data class MainPic(
            val showBtn: Int?,
            val showDot: Int?,
            val frequency: String?,
            val linkName: String?,
            val props: List<Prop>?
        ) : Serializable {

            /**
             * ratio is String? here, unlike the Float? ratio on PropItem, so any numeric use has
             * to parse it first.
             */
            data class Prop(
                val coverUrl: String?,
                val link: String?,
                val url: String?,
                val videoFlag: String?,
                val linkName: String?,
                val ratio: String?,
                val btnName: String?,
                val btnLink: String?,
                val btnLinkName: String?
            ) : Serializable
        }
        // A separate, smaller type from PropItem.MediaBanner with no @SerializedName annotations;
        // Section.mediaBanner resolves to this one.
        data class MediaBanner(
            val textColor: String?,
            val title: List<String>?,
            val description: List<String>?,
            val modelNameColor: String?,
            val modelName: String?
        ) : Serializable
        // Element type of Section.ProductGroupLine. Its colorList uses the imported cmsConfig
        // Color because neither Section nor this class declares a Color. timeLimitedBegin and
        // timeLimitedEnd are String? here but Any? on PropItem, so the two product shapes are not
        // interchangeable.
        data class ProductGroupLineData(
            val _token: String?,
            val approvalStatus: String?,
            val mainPic: String?,
            val maxPrice: Float?,
            val minPrice: Float?,
            val name: String?,
            val objectVersionNumber: Int?,
            val oms_productCode: String?,
            val pk: Int?,
            val product: String?,
            val productGroup: Int?,
            val sort: Int?,
            val productCode: String?,
            val timeLimitedBegin: String?,
            val timeLimitedEnd: String?,
            val hasStock: String?,
            val code: String?,
            val fullName: String?,
            val sex: String?,
            val minSize: String?,
            val maxSize: String?,
            val priceColor: String?,
            val colorList: List<Color>?,
            val label: String?,
            val originPrice: Float?,
            val evaluationCount: Int?,
            val score: String?
        ) : Serializable

        // Unlike every other type in this file it does not implement Serializable, so an instance
        // reachable from a serialized graph would make serialization throw
        // NotSerializableException.
        data class Media(val media: String?)



        // Each of the six sub-component properties is nullable, so an instance may carry any
        // subset of them alongside componentType, sort, tpRange and userGroup. As a plain class it
        // compares by reference, so two Sections are equal only if their thousandsComponents lists
        // hold the same instances or are both null.
        class ThousandsComponent(
            val AccompanyRecommend: AccompanyRecommend1?,
            val Banner: Banner1?,
            val Carousel: Carousel1?,
            val HotZoneLabel: HotZoneLabel1?,
            val ProductRecommend: ProductRecommend1?,
            val Rank: Rank1?,
            val componentType: String?,
            val productGroup: String?,
            val sort: Int?,
            val tpRange: String?,
            val userGroup: String?
        ): Serializable {
            /**
             * Its props are Section.Prop items, the same type Section.props uses, so code that
             * takes one list can take the other.
             */
            data class AccompanyRecommend1(
                val name: String?,
                val props: List<Prop>?,
                val titleCss: String?
            ): Serializable
            /**
             * linkName is a non-null Any while its neighbours are nullable, so a constructor call
             * must pass a value. aspectRatio, parentTitle and url are Any? here, unlike the
             * same-named String? or Float? fields elsewhere, and need a type check before use.
             */
            data class Banner1(
                val aspectRatio: Any?,
                val link: String?,
                val linkName: Any,
                val name: String?,
                val parentTitle: Any?,
                val url: Any?,
                val urlPath: String?
            ): Serializable
            /**
             * showBtn and showDot are String?, matching Section rather than MainPic's Int? flags.
             */
            data class Carousel1(
                val frequency: String?,
                val name: String?,
                val props: List<Prop>?,
                val showBtn: String?,
                val showDot: String?
            ): Serializable
            /**
             * frequency, showBtn and showDot are Any? here, so their runtime type depends on
             * whatever created the object. hideSpace is the only Boolean? among
             * ThousandsComponent's sub-types.
             */
            data class HotZoneLabel1(
                val frequency: Any?,
                val name: String?,
                val props: List<Prop>?,
                val showBtn: Any?,
                val showDot: Any?,
                val titleCss: String?,
                val hideSpace: Boolean?
            ): Serializable
            /**
             * Same fields as Rank1, but a distinct type, so a value of one cannot be passed where
             * the other is expected without copying field by field.
             */
            data class ProductRecommend1(
                val displayMode: String?,
                val name: String?,
                val props: List<Prop>?,
                val titleCss: String?
            ): Serializable
            /**
             * A Rank1 and a ProductRecommend1 with equal field values still compare unequal,
             * because the generated equals first requires the other object to be a Rank1.
             */
            data class Rank1(
                val displayMode: String?,
                val name: String?,
                val props: List<Prop>?,
                val titleCss: String?
            ): Serializable
        }
    }
    /**
     * Inside Section, plain Prop resolves to Section.Prop or MainPic.Prop, so code there must
     * write CommonSectionDataBinResponse.Prop to reach this type. imgResource is Any? and needs a
     * type check before use.
     */
    data class Prop(
        val image: String?,
        val imgResource: Any?,
        val title: String?,
        val url: String?
    ): Serializable
}
