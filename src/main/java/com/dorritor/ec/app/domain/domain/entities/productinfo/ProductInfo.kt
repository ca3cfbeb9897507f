/*
 * Describes the shape of a product detail result as nested data classes: an outer wrapper with
 * status fields and a list of Resp entries, each grouping images, pre-sale terms, summary,
 * purchase limits, stock maps and promotion switches. Almost every property is nullable, so
 * readers must handle absent values at each level. The only mutable state is noStock on option
 * values, plus selected and sizeMap on Color, which can be set on these objects after
 * construction. Four option types, Front, FrontSemiValue, Size and Color, implement Serializable
 * so they can pass through Java serialization.
 */
package com.dorritor.ec.app.domain.domain.entities.productinfo

import java.io.Serializable

/**
 * success is a nullable Boolean, so a test such as success == true treats a missing value as
 * failure instead of throwing; resp may likewise be null or empty.
 */
data class ProductInfo(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp>?,
    val success: Boolean?
) {
    /**
     * Each field covers one aspect of a product and can be null on its own; limitNum maps string
     * keys to LimitNum records, each of which also carries its own productId.
     */
    data class Resp(
        val productCartCount: Int?,
        val productCollectStatus: String?,
        val productImages: ProductImages?,
        val productPreSale: ProductPreSale?,
        val productPromotions: List<String>?,
        val productSummary: ProductSummary?,
        val limitNum: Map<String, LimitNum>?,
        val stockResp: StockResp?,
        val bigPromotionSwitch: BigPromotionSwitch?
    ){

        /**
         * Unlike most classes here, both properties are non-null Strings, so this class cannot be
         * constructed without a value for each.
         */
        data class BigPromotionSwitch(
            val giftCase: String,
            val tailorServiceSwitch: String
        )

        /**
         * Java serialization of a Front succeeds only if the elements of semiValues are
         * serializable too, and FrontSemiValue implements Serializable to meet that.
         */
        data class Front(
            val semiAttrCode: String?,
            val semiName: String?,
            val semiValues: List<FrontSemiValue>?
        ) : Serializable{
            /**
             * noStock is a constructor var with a default, so it takes part in equals, hashCode
             * and copy; flipping it changes the hash of an instance already held in a hash-based
             * set or used as a map key, and two values differing only in stock state compare
             * unequal.
             */
            data class FrontSemiValue(val semiValue: String?, val semiValueCode: String?,var noStock:Boolean=false) : Serializable

        }

        data class LimitNum(
            val productId: String?,
            val check: Boolean?,
            val limitNum: Int?
        )

        /**
         * mainLinks allows both null keys and null values, so lookups must tolerate either;
         * nothing ties the image lists to one another in length or order.
         */
        data class ProductImages(
            val colorList: List<Color>?,
            val mDetailPic: List<String>?,
            val mMeasurementPic: List<String>?,
            val mStorePic: List<String>?,
            val main1000: List<String>?,
            val modelPicH5: List<ModelPicH5>?,
            val video1000: List<String>?,
            val mainLinks: Map<String?, String?>?
        ){
            /**
             * As with FrontSemiValue, noStock is part of equality, so a size marked out of stock
             * no longer equals an otherwise identical unmarked one.
             */
            data class Size(val size:String?,var noStock: Boolean=false): Serializable
            /**
             * Because copy goes through the constructor, a copied Color starts with selected false
             * and a new empty sizeMap, losing whatever the source instance held.
             */
            data class Color(
                val chipPic: String?,
                val colorNo: String?,
                val style: String?,
                val styleText: String?,var noStock: Boolean=false
            ) : Serializable {
                /**
                 * Kept out of the constructor, so neither takes part in equals, hashCode or copy.
                 * sizeMap holds the stock per size of this colour: -1 no stock, -2 custom made.
                 */
                var selected: Boolean = false
                val sizeMap: MutableMap<String, Int> = mutableMapOf()
            }

            /**
             * Unlike the nullable fields beside them, modelSetNo and displaySequence are non-null
             * Floats and always hold a number.
             */
            data class ModelPicH5(
                val picUrl: String?,
                val subPics: List<SubPics>?,
                val modelSetNo: Float,
                val displaySequence: Float
            )

            /**
             * Shares modelSetNo and displaySequence with ModelPicH5, again as non-null Floats.
             */
            data class SubPics(
                val picUrl: String?,
                val modelSetNo: Float,
                val picType: String?,
                val displaySequence: Float,
                val omsProductCode: String?
            )
        }

        /**
         * Dates are Longs and prices are Floats here, while SkuInfo holds skuEarnestPrice and
         * skuPreSalePrice as Ints; comparing the two with == needs an explicit conversion, because
         * Kotlin does not allow equality between Float and Int.
         */
        data class ProductPreSale(
            val earnestMax: Float?,
            val earnestMin: Float?,
            val finalDateBegin: Long?,
            val finalDateEnd: Long?,
            val isOnPreSale: String?,
            val preDateBegin: Long?,
            val preDateEnd: Long?,
            val preSaleId: Int?,
            val earnestPriceMin: Float?,
            val earnestPriceMax: Float?,
            val preSalePriceMax: Float?,
            val preSalePriceMin: Float?,
            val skuInfo: List<SkuInfo>?,
            val warmDateBegin: Long?,
            val warmDateEnd: Long?
        ) {
            data class SkuInfo(
                val skuCode: String?,
                val skuEarnest: Float?,
                val skuEarnestPrice: Int?,
                val skuPreSalePrice: Int?
            )
        }

        /**
         * Fields typed Any?, such as timeLimitedBegin, description and marketPrice, carry no
         * static type, so callers must check the runtime type before use. sizeScore is the only
         * non-null property in this class. levels and sizeList may contain null elements as well
         * as being null themselves.
         */
        data class ProductSummary(
            val currSystemTime: Long?,
            val minFinalInseam: String?,
            val approvalTiming: String?,
            val groupCode: String?,
            val stockLevel: List<StockLevel>?,
            val productSkuInfo: List<ProductSkuInfo>?,
            val caseFlag: String?,
            val code: String?,
            val evaluationCount: Int?,
            val fullName: String?,
            val name: String?,
            val isPickup: String?,
            val isPickupV2: String?,
            val pickupFlag: String?,
            val pickupFlagV2: String?,
            val label: String?,
            val identity: List<String>?,
            val levels: List<Int?>?,
            val listYearSeason: String?,
            val makePantsLengthFlag: String?,
            val material: String?,
            val maxPrice: Float?,
            val minPrice: Float?,
            val omsProductCode: String?,
            val productCode: String?,
            val originPrice: Int?,
            val planOnDate: Long?,
            val presaleServiceSwitch: String?,
            val priceColor: String?,
            val score: String?,
            val sizeList: List<String?>?,
            val gDeptValue: String?,
            val sex: String?,
            val timeLimitedBegin: Any?,
            val timeLimitedEnd: Any?,

            val subtitle: String?,
            val mobileSubtitleUrl: String?,
            val bmPromotionNumber: String?,
            val bmDescription: String?,

            val frontList: List<Front>?,

            val customMadeFlag: String?,
            val instructionH5: String?,
            val sizeChartH5: String?,
            val defined: Any?,
            val definedH5: Any?,
            val description: Any?,
            val descriptionH5: Any?,
            val instruction: String?,
            val marketPrice: Any?,
            val marketPriceH5: Any?,
            val sizeAndTryOn: Any?,
            val sizeAndTryOnH5: String?,
            val sizeChart: Any?,
            val features: String?,
            val originPlace: String?,
            val materialCare: String?,
            val shippingAndReturns: String?,
            val limitedOffer: String?,
            val originPlaceSummary: String?,
            val sizeScore: String,
            val spuClass: String?,
            val supportHemTypes: String?,
            val bundleInfo: List<BundleInfoItem>?
        ) {
            // alsoNeedBuy and tls are untyped Any?; line is a nullable list whose entries may
            // themselves be null.
            data class BundleInfoItem(
                val alsoNeedBuy: Any?,
                val beginTime: Long?,
                val bundledId: Long?,
                val bundledName: String?,
                val bundledNumber: Int?,
                val description: String?,
                val endTime: Long?,
                val tls: Any?,
                val line: List<ProductInfoDTO.Resp.BundleInfoItem.LineItem?>?
            ){
                data class LineItem(
                    val bundledLineId: Long?,
                    val spuCode: String?
                )
            }

            // semiValues gives each SKU its own SemiValueX records, repeating the attribute code
            // and name on every entry, whereas Front groups all values under one attribute.
            data class ProductSkuInfo(
                val priceType: String?,
                val productId: String?,
                val colorNo: String?,
                val styleText: String?,
                val size: String?,
                val sizeText: String?,
                val price: Float?,
                val pantsLength: String?,
                val bmDescription: String?,
                val bmPromotionNumber: String?,

                val semiValues: List<SemiValueX>?,

                val omsSkuCode: String?,
                val sizeNo: String?,
                val stockNoticeFlag: String?
            ) {
                data class SemiValueX(
                    val semiAttrCode: String?,
                    val semiName: String?,
                    val semiValue: String?,
                    val semiValueCode: String?
                )
            }

            data class StockLevel(
                val objectVersionNumber: Int?,
                val lowStock_moreThan: Int?,
                val stockLevelId: String?,
                val highStock_moreThan: Int?
            )
        }

        /**
         * Every stock map has String keys and Int counts. The maps, totalStock and stock may all
         * be null, and hasStock is a String, not a Boolean.
         */
        data class StockResp(
            val bplStocks: Map<String, Int>?,
            val expressSkuStocks: Map<String, Int>?,
            val skuStock: Map<String, Int>?,
            val totalStock: Int?,
            val stock: Int?,
            val hasStock: String?,

            val sitSkuStocks: Map<String, Int>?,
            val dcSkuStocks: Map<String, Int>?,
            val preOrderSkuStockDates: Map<String?, List<PreOrderSkuStockDate>?>?,
            val preOrderSkuStocks: Map<String, Int>?
        ) {
            /**
             * The ship date appears twice, as a Long and as text, and nothing in this class keeps
             * the two values in step.
             */
            data class PreOrderSkuStockDate(
                val preOrderTotalStock: Int?,
                val preOrderShipDate: Long?,
                val preOrderShipDateStr: String?
            )
        }
    }
}
