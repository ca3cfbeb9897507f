package com.dorritor.ec.app.domain.domain.entities.productinfo

data class ProductInfoDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp>?,
    val success: Boolean?
) {

    // Function to convert DTO to the desired structure

    private fun toBundleInfo(resp: Resp): List<ProductInfo.Resp.ProductSummary.BundleInfoItem> {
        // A null bundleInfo gives an empty list, so callers never get null; each item's line list
        // is rebuilt through toLine.
        return resp.bundleInfo?.map {
            ProductInfo.Resp.ProductSummary.BundleInfoItem(
                alsoNeedBuy = it.alsoNeedBuy,
                beginTime = it.beginTime,
                bundledId = it.bundledId,
                bundledName = it.bundledName,
                bundledNumber = it.bundledNumber,
                description = it.description,
                endTime = it.endTime,
                tls = it.tls,
                line = toLine(it)
            )
        } ?: arrayListOf()
    }

    /**
     * Builds new LineItem copies of the same DTO type; the spuCode list reference is passed along
     * as is, and a null line gives an empty list.
     */
    private fun toLine(item: Resp.BundleInfoItem): List<Resp.BundleInfoItem.LineItem> {
        return item.line?.map {
            Resp.BundleInfoItem.LineItem(
                bundledLineId = it.bundledLineId,
                spuCode = it.spuCode
            )
        } ?: arrayListOf()
    }

    /**
     * Gives a list of at most one element: empty when stockLevel is null, otherwise one entry
     * whose highStock is fixed at 0 and lowStock at "".
     */
    private fun toStockLevel(stockLevel: Resp.StockLevel?): List<ProductInfo.Resp.ProductSummary.StockLevel> {
        return stockLevel?.let {
            arrayListOf(
                ProductInfo.Resp.ProductSummary.StockLevel(
                    highStock = 0,
                    highStock_moreThan = it.lowStock_moreThan,
                    lowStock = "",
                    lowStock_moreThan = it.highStock_moreThan
                )
            )
        } ?: emptyList()
    }

    private fun toSkuInfo(resp: Resp): List<ProductInfo.Resp.ProductSummary.ProductSkuInfo> {
        // Null spuInfo, null rows and empty rows all give an empty list; otherwise each row maps
        // one-to-one, keeping order.
        return if (resp.spuInfo?.rows.isNullOrEmpty()) {
            emptyList()
        } else {
            val list = ArrayList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>()
            // Row fields are passed through unchanged, so nulls from the response reach
            // ProductSkuInfo as nulls; only semiValues is rebuilt.
            resp.spuInfo?.rows?.forEach { row ->
                val skuProducer = ProductInfo.Resp.ProductSummary.ProductSkuInfo(
                    priceType = row.priceType,
                    productId = row.productId,
                    colorNo = row.colorNo,
                    styleText = row.styleText,
                    size = row.size,
                    sizeText = row.sizeText,
                    price = row.price,
                    pantsLength = row.pantsLength,
                    bmDescription = row.bmDescription,
                    bmPromotionNumber = row.bmPromotionNumber,
                    semiValues = toSemiValuesX(row),
                    omsSkuCode = row.omsSkuCode,
                    sizeNo = row.sizeNo,
                    stockNoticeFlag = row.stockNoticeFlag
                )
                list.add(skuProducer)
            }
            list
        }
    }

    private fun toSemiValuesX(item: Resp.SpuInfo.Row): List<ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX> {
        // Null or empty semiValues gives an empty list; the four fields are copied without null
        // defaults, unlike the front values.
        return if (item.semiValues.isNullOrEmpty()) {
            emptyList()
        } else {
            val list = ArrayList<ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX>()
            item.semiValues.forEach { semiValue ->
                val skuInfo = ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX(
                    semiAttrCode = semiValue.semiAttrCode,
                    semiName = semiValue.semiName,
                    semiValue = semiValue.semiValue,
                    semiValueCode = semiValue.semiValueCode
                )
                list.add(skuInfo)
            }
            list
        }
    }

    private fun toFrontList(resp: Resp): List<ProductInfo.Resp.Front> {
        // Null spuInfo, summary or frontList all give an empty list.
        return if (resp.spuInfo?.summary?.frontList.isNullOrEmpty()) {
            emptyList()
        } else {
            val frontList = ArrayList<ProductInfo.Resp.Front>()
            // Missing attribute code or name becomes "" so Front always holds non-null strings.
            resp.spuInfo?.summary?.frontList?.forEach { item ->
                val front = ProductInfo.Resp.Front(
                    semiAttrCode = item.semiAttrCode.orEmpty(),
                    semiName = item.semiName.orEmpty(),
                    semiValues = toSemiValues(item)
                )
                frontList.add(front)
            }
            frontList
        }
    }

    /**
     * Null or empty semiValues gives an empty list rather than null.
     */
    private fun toSemiValues(item: Resp.SpuInfo.Summary.Front): List<ProductInfo.Resp.Front.FrontSemiValue> {
        return if (item.semiValues.isNullOrEmpty()) {
            arrayListOf()
        } else {
            val semiValues = ArrayList<ProductInfo.Resp.Front.FrontSemiValue>()
            item.semiValues.forEach {
                // Null value or code becomes "", so every FrontSemiValue holds non-null strings.
                val frontSemiValue = ProductInfo.Resp.Front.FrontSemiValue(
                    semiValue = it.semiValue.orEmpty(),
                    semiValueCode = it.semiValueCode.orEmpty()
                )
                semiValues.add(frontSemiValue)
            }
            semiValues
        }
    }

    private fun toProductImages(resp: Resp): ProductInfo.Resp.ProductImages {
        // The color list comes from the spu summary, not from imageInfo, so colors can be present
        // while every image list is empty.
        val currentColorList = resp.spuInfo?.summary?.colorList
        val colors = toProductColor(currentColorList)
        // Only the "0" size entry is read for detail, measurement and store pictures; any other
        // size key is ignored, and a missing map or key gives an empty list.
        val detail = resp.imageInfo?.detailPic?.get("0") ?: arrayListOf()
        val measure = resp.imageInfo?.mobileMeasurementPic?.get("0") ?: arrayListOf()
        val storePic = resp.imageInfo?.mobileStorePic?.get("0") ?: arrayListOf()
        // Main images and video come from the "1000" size entry only; a missing map or key gives
        // an empty list, so there is no fallback to another size.
        val main = resp.imageInfo?.main?.get("1000") ?: arrayListOf()
        val video = resp.imageInfo?.video?.get("1000") ?: arrayListOf()
        val mainLinks = resp.imageInfo?.mainLinks ?: mutableMapOf()


        // sub is always null here, and mainLinks becomes an empty map when imageInfo or its links
        // are absent.
        return ProductInfo.Resp.ProductImages(
            color = colors,
            detail = detail,
            measure = measure,
            storePic = storePic,
            main = main,
            sub = null,
            video = video,
            mainLinks = mainLinks
        )
    }

    /**
     * Null or empty input gives an empty list; each null color field becomes "", and order follows
     * the response.
     */
    private fun toProductColor(currentColorList: List<Resp.SpuInfo.Summary.Color>?): List<ProductInfo.Resp.ProductImages.Color> {
        return if (currentColorList.isNullOrEmpty()) {
            arrayListOf()
        } else {
            val colorList = ArrayList<ProductInfo.Resp.ProductImages.Color>()
            currentColorList.forEach {
                val currentColor = ProductInfo.Resp.ProductImages.Color(
                    chipPic = it.chipPic.orEmpty(),
                    colorNo = it.colorNo.orEmpty(),
                    style = it.style.orEmpty(),
                    styleText = it.styleText.orEmpty()
                )
                colorList.add(currentColor)
            }
            colorList
        }
    }


    // Resp Objects as Data Classes for DTO
    data class Resp(
        val bundleInfo: List<BundleInfoItem>?,
        val cartCount: Int?,
        val imageInfo: ImageInfo?,
        val isFavorite: Boolean?,
        val presaleInfo: List<PresaleInfo>?,
        val promotionInfo: List<String>?,
        val spuInfo: SpuInfo?,
        val stockInfo: StockInfo?,
        val stockLevel: StockLevel?
    ) {

        /**
         * alsoNeedBuy and tls are untyped and passed to the domain item unchanged.
         */
        data class BundleInfoItem(
            val alsoNeedBuy: Any?,
            val beginTime: String?,
            val bundledId: String?,
            val bundledName: String?,
            val bundledNumber: Int?,
            val description: String?,
            val endTime: String?,
            val line: List<LineItem>?,
            val tls: Any?
        ) {
            data class LineItem(
                val bundledLineId: String?,
                val spuCode: List<String>?
            )
        }

        // Image lists keyed by size ("0", "1000", ...)
        data class ImageInfo(
            val main: Map<String, List<String>>?,
            val mainLinks: Map<String, String>?,
            val detailPic: Map<String, List<String>>?,
            val mobileMeasurementPic: Map<String, List<String>>?,
            val mobileStorePic: Map<String, List<String>>?,
            val video: Map<String, List<String>>?
        )

        data class PresaleInfo(
            val presaleEnd: String?,
            val presalePrice: Long?,
            val presaleStart: String?,
            val skuId: String?
        )

        data class SpuInfo(
            val rows: List<Row>?,
            val summary: Summary?
        ) {
            data class Summary(
                val colorList: List<Color>?,
                val frontList: List<Front>?
            ) {
                data class Color(
                    val chipPic: String?,
                    val colorNo: String?,
                    val style: String?,
                    val styleText: String?
                )

                data class Front(
                    val semiAttrCode: String?,
                    val semiName: String?,
                    val semiValues: List<FrontSemiValue>?
                ) {
                    data class FrontSemiValue(
                        val semiValue: String?,
                        val semiValueCode: String?
                    )
                }
            }
        }

        data class StockInfo(
            val priceType: Int?,
            val skuId: String?,
            val skuStocks: List<SkuStock>?
        ) {
            data class SkuStock(
                val reserveAmount: Int?,
                val spuName: String?,
                val store: List<Store>?,
                val storeId: String?
            ) {
                data class Store(
                    val level: String?,
                    val storeId: String?,
                    val storeName: String?
                )
            }
        }

        /**
         * Both thresholds arrive as strings and are not parsed here.
         */
        data class StockLevel(
            val highStock_moreThan: String?,
            val lowStock_moreThan: String?
        )
    }

}
