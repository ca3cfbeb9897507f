package com.dorritor.ec.app.domain.domain.entities.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds no fields of its own and serves only to group the nested response types; each nested class
 * is static and keeps no reference to an enclosing instance.
 */
class CommonSectionDataBinResponse : Serializable {

    /**
     * Every field is nullable because Gson leaves a field null when its key is absent from the
     * JSON, so callers must null-check each one.
     */
    data class Section(
        @SerializedName( "componentType")
        val componentType: String?,
        @SerializedName( "link")
        val link: String?,
        @SerializedName( "urlPath")
        val urlPath: String?,
        @SerializedName( "code")
        val code: String?,
        @SerializedName( "title")
        val title: String?
    ): Serializable {
        data class Prop(
            @SerializedName( "title")
            val title: String?,
            @SerializedName( "urlPath")
            val urlPath: String?,
            @SerializedName( "link")
            val link: String?,
            @SerializedName( "code")
            val code: String?
        ): Serializable {
            /**
             * urlPath is the only var in these types, so it can be reassigned after parsing;
             * equals and hashCode include it, so changing it changes equality.
             */
            data class PropItem(
                @SerializedName( "code")
                val code: String?,
                @SerializedName( "priceColor")
                val priceColor: String?,
                @SerializedName( "urlPath")
                var urlPath: String?,
                @SerializedName( "alt")
                val alt: String?,
                @SerializedName( "ratio")
                val ratio: Float?
            ): Serializable {
                /**
                 * Unlike its enclosing classes, this does not implement Serializable, so Java
                 * serialization of a MediaBanner or Logo instance throws NotSerializableException.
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
                    val price: String?
                    ,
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
                ) {
                    data class Logo(
                        @SerializedName("urlPath")
                        val urlPath: String?,
                        @SerializedName("ratio")
                        val ratio: Float?,
                        @SerializedName("alt")
                        val alt: String?
                    )
                }
            }
            /**
             * Both fields are declared non-null, unlike the rest of this file.
             */
            data class SubTitle(
                @SerializedName( "link")
                val link: String,
                @SerializedName( "title")
                val title: String
            ): Serializable
        }




        /**
         * Has no no-arg constructor, so Gson creates it without running the constructor below and
         * sets the fields reflectively.
         */
        class ThousandsComponent: Serializable {
            /**
             * The capitalised keys must match the JSON exactly; renaming a property is safe only
             * while its SerializedName stays the same.
             */
            @SerializedName("AccompanyRecommend")
            val AccompanyRecommend: AccompanyRecommend1?
            @SerializedName("Banner")
            val Banner: Banner1?
            @SerializedName("Carousel")
            val Carousel: Carousel1?
            @SerializedName("HotZoneLabel")
            val HotZoneLabel: HotZoneLabel1?
            @SerializedName("ProductRecommend")
            val ProductRecommend: ProductRecommend1?
            @SerializedName("Rank")
            val Rank: Rank1?
            @SerializedName("componentType")
            val componentType: String?
            @SerializedName("productGroup")
            val productGroup: String?
            @SerializedName("sort")
            val sort: Int?
            @SerializedName("tpRange")
            val tpRange: String?
            @SerializedName("userGroup")
            val userGroup: String?
            constructor(
                recommend: AccompanyRecommend1?,
                banner: Banner1?,
                carousel: Carousel1?,
                label: HotZoneLabel1?,
                productRecommend: ProductRecommend1?,
                rank: Rank1?,
                componentType: String?,
                productGroup: String?,
                sort: Int?,
                tpRange: String?,
                userGroup: String?
            ) : super() {
                // Each val is assigned exactly once here; leaving any assignment out fails
                // compilation because vals without initializers must be set in the constructor.
                this.AccompanyRecommend = recommend
                this.Banner = banner
                this.Carousel = carousel
                this.HotZoneLabel = label
                this.ProductRecommend = productRecommend
                this.Rank = rank
                this.componentType = componentType
                this.productGroup = productGroup
                this.sort = sort
                this.tpRange = tpRange
                this.userGroup = userGroup
            }
        }
    }


}
