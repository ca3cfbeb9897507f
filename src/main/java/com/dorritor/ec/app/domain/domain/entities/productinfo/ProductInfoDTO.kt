/*
 * Converts a product-detail response, where nearly every field may be null, into the ProductInfo
 * model. toProductInfo is the entry point. It copies the envelope fields and calls toResp, which
 * maps one Resp through private helpers for images, presale, summary and stock; the summary helper
 * in turn builds SKU rows, front attributes, stock level and bundles. Most helpers replace missing
 * values with empty strings, zeros, empty lists or empty maps, though some copy nullable fields
 * through unchanged. The helpers only read the DTO and keep no shared state, so they can run in
 * any order. The nested Resp types describe the incoming payload shape.
 */
package com.dorritor.ec.app.domain.domain.entities.productinfo

import com.google.gson.internal.LinkedTreeMap

// Raw product info payload, converted into the ProductInfo model.
data class ProductInfoDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp?>?,
    val success: Boolean?
) {

    /**
     * msg, msgCode and success pass through unchanged, nulls included; only resp is rebuilt. A DTO
     * whose resp is null therefore gives a ProductInfo with an empty resp list.
     */
    fun toProductInfo(): ProductInfo =
        ProductInfo(
            msg = msg,
            msgCode = msgCode,
            resp = toResp(),
            success = success,

            )
    /**
     * The result always has zero or one element, never more, whatever the size of the payload
     * list.
     */
    private fun toResp(): List<ProductInfo.Resp> {
        // The null check must come first so that isEmpty runs on a smart-cast non-null list.
        return if (resp == null || resp.isEmpty()) {
            // A missing or empty payload list gives an empty list rather than null, so callers can
            // index the list only after checking its size.
            arrayListOf()
        } else {
            // Only the first entry of the payload is mapped.
            val resp = resp[0] ?: return arrayListOf()
            // isFavorite becomes "Y" only when it is true; false and null both give "N". limitNum
            // is always an empty map. A positional argument follows the named ones, so the named
            // arguments must stay in the constructor's declared order or the call will not
            // compile.
            return arrayListOf(
                ProductInfo.Resp(
                    productCartCount = resp.cartCount,
                    productCollectStatus = if (resp.isFavorite == true) "Y" else "N",
					productImages = toProductImages(resp),
					productPreSale = toPreSale(resp),
                    productPromotions = resp.promotionInfo,
                    productSummary = toProductSummary(resp),
                    limitNum = hashMapOf(),
                    stockResp = toStock(resp),
                    null,
				)
            )
        }

    }


	/**
	 * Always returns a ProductPreSale object. With no presale entries, the placeholder has
	 * isOnPreSale "N", zero for every number and an empty skuInfo list.
	 */
	private fun toPreSale(resp: Resp): ProductInfo.Resp.ProductPreSale {
		// An empty list is handled the same way as a null list, so an empty presaleInfo array from
		// the payload also produces the "N" placeholder.
		return if(resp.presaleInfo == null || resp.presaleInfo.isEmpty()) {
			// The placeholder uses 0.0f for the Float fields and 0 for the date and id fields, so
			// callers see a "not on presale" value and do not get null.
			ProductInfo.Resp.ProductPreSale(
				earnestMax = 0.0f,
				earnestMin = 0.0f,
				finalDateBegin = 0,
				finalDateEnd = 0,
				isOnPreSale = "N",
				preDateBegin = 0,
				preDateEnd = 0,
				preSaleId = 0,
				earnestPriceMax = 0.0f,
				earnestPriceMin = 0.0f,
				preSalePriceMax = 0.0f,
				preSalePriceMin = 0.0f,
				warmDateBegin = 0,
				warmDateEnd = 0,
				skuInfo = arrayListOf()
			)
		}
		else {
			// Only the first presale entry is read; any further entries are ignored.
			val presaleInfo = resp.presaleInfo[0]
			// Unlike the placeholder branch, these fields are copied without defaults, so a null
			// in the payload stays null in the model.
			ProductInfo.Resp.ProductPreSale(
				earnestMax = presaleInfo.earnestMax,
				earnestMin = presaleInfo.earnestMin,
				finalDateBegin = presaleInfo.finalDateBegin,
				finalDateEnd = presaleInfo.finalDateEnd,
				isOnPreSale = presaleInfo.isOnPreSale,
				preDateBegin = presaleInfo.preDateBegin,
				preDateEnd = presaleInfo.preDateEnd,
				preSaleId = presaleInfo.preSaleId,
				earnestPriceMax = presaleInfo.earnestPriceMax,
				earnestPriceMin = presaleInfo.earnestPriceMin,
				preSalePriceMax = presaleInfo.preSalePriceMax,
				preSalePriceMin = presaleInfo.preSalePriceMin,
				warmDateBegin = presaleInfo.warmDateBegin,
				warmDateEnd = presaleInfo.warmDateEnd,
				skuInfo = toPresaleSkuInfo(presaleInfo)
			)
		}

    }
	/**
	 * Produces one model SkuInfo per payload entry, in the same order. Null or empty skuInfo gives
	 * an empty list.
	 */
	private fun toPresaleSkuInfo(resp: Resp.PresaleInfo) : List<ProductInfo.Resp.ProductPreSale.SkuInfo> {
		// The parameter is a PresaleInfo despite its name; this call reads only its skuInfo list.
		return if(resp.skuInfo == null || resp.skuInfo.isEmpty()) {
			arrayListOf()
		}
		else {
			// The list is built up in the loop and returned from the else branch as the value of
			// the if expression.
			val listPresaleInfos = arrayListOf<ProductInfo.Resp.ProductPreSale.SkuInfo>()
			// The elements are typed non-null, so every entry produces an output item and none are
			// skipped.
			for(preSaleInfo in resp.skuInfo) {
				// Each missing value gets a default. For example, skuCode null, skuEarnest 12.5,
				// skuEarnestPrice null and skuPreSalePrice 300 give SkuInfo("", 12.5f, 0, 300).
				listPresaleInfos.add(ProductInfo.Resp.ProductPreSale.SkuInfo(
					skuCode = preSaleInfo.skuCode ?: "",
					skuEarnest = preSaleInfo.skuEarnest ?: 0.0f,
					skuEarnestPrice = preSaleInfo.skuEarnestPrice ?: 0,
					skuPreSalePrice = preSaleInfo.skuPreSalePrice ?: 0,

				))
			}
			// The list is the last expression of the else block, so it becomes the function's
			// result.
			listPresaleInfos

		}
	}
	/**
	 * When stockInfo is null, every map is empty, totalStock and stock are 0 and hasStock is "".
	 * The payload's skuStocks is stored as skuStock. warehouseStocks, spuBplStock,
	 * spuWarehouseStock, priceType, skuId and msgCode are not carried into the model.
	 */
	private fun toStock(resp: Resp): ProductInfo.Resp.StockResp {
		// preOrderSkuStockDates is already typed with the model's PreOrderSkuStockDate, so it is
		// passed on without conversion.
		return ProductInfo.Resp.StockResp(
			bplStocks = resp.stockInfo?.bplStocks ?: mutableMapOf(),
			expressSkuStocks = resp.stockInfo?.expressSkuStocks ?: mutableMapOf(),
			skuStock = resp.stockInfo?.skuStocks ?: mutableMapOf(),
			totalStock = resp.stockInfo?.totalStock ?: 0,
			stock = resp.stockInfo?.stock ?: 0,
			hasStock = resp.stockInfo?.hasStock ?: "",
			sitSkuStocks = resp.stockInfo?.sitSkuStocks ?: mutableMapOf(),
			dcSkuStocks = resp.stockInfo?.dcSkuStocks ?: mutableMapOf(),
			preOrderSkuStockDates = resp.stockInfo?.preOrderSkuStockDates ?: mutableMapOf(),
			preOrderSkuStocks = resp.stockInfo?.preOrderSkuStocks ?: mutableMapOf(),
		)
	}

    // Builds a ProductSummary from the response, using a default for each missing value.
    private fun toProductSummary(resp: ProductInfoDTO.Resp): ProductInfo.Resp.ProductSummary {
        // The timestamp is the time this conversion runs, not a value from the payload. Two
        // conversions of the same DTO therefore produce different lastUpdate values.
        val lastUpdate = System.currentTimeMillis()

        // Each summary value is read through safe calls, so a missing spuInfo or summary gives the
        // default for every one of these fields.
        val minFinalInseamVal = resp.spuInfo?.summary?.minFinalInseam ?: ""
        val approvedString = resp.spuInfo?.summary?.approval ?: ""
        val bmDesc = resp.spuInfo?.summary?.bmDescription ?: ""
        val bmPromoNumber = resp.spuInfo?.summary?.bmPromotionNumber ?: ""
        val caseFlagVal = resp.spuInfo?.summary?.caseFlag ?: ""
        val codeVal = resp.spuInfo?.summary?.code ?: ""
        val customMade = resp.spuInfo?.summary?.customMadeFlag ?: ""
        // evaluationCount defaults to 0, not an empty string, because it is an Int.
        val evalCount = resp.spuInfo?.summary?.evaluationCount ?: 0
        val fullNameVal = resp.spuInfo?.summary?.fullName ?: ""
        val nameVal = resp.spuInfo?.summary?.name ?: ""
        val gdeptVal = resp.spuInfo?.summary?.gdeptValue ?: ""
        // groupCode is read here, but in the constructor call below it is passed third, between
        // approval and the stock level list.
        val groupCodeVal = resp.spuInfo?.summary?.groupCode ?: ""

        // The stock level comes from Resp itself, not from spuInfo, and becomes a list of at most
        // one entry.
        val stockLevelVal = toStockLevel(resp.stockLevel)
        // SKU rows come from spuInfo.rows, not from summary, so they are still mapped when summary
        // is null.
        val skuInfoVal = toSkuInfo(resp)

        // label defaults to "" like the other string fields.
        val labelVal = resp.spuInfo?.summary?.label ?: ""
        // identity and the levels list below default to empty lists rather than null.
        val identityVal = resp.spuInfo?.summary?.identity ?: arrayListOf()
        val levelsVal = resp.spuInfo?.summary?.levels ?: arrayListOf()
        val listYearSeasonVal = resp.spuInfo?.summary?.listYearSeason ?: ""
        val makePantsFlag = resp.spuInfo?.summary?.makePantsLengthFlag ?: ""
        val materialVal = resp.spuInfo?.summary?.material ?: ""
        // Both prices default to 0.0F. originPrice below is an Int defaulting to 0, and planOnDate
        // is a Long defaulting to 0L.
        val maxPriceVal = resp.spuInfo?.summary?.maxPrice ?: 0.0F
        val minPriceVal = resp.spuInfo?.summary?.minPrice ?: 0.0F
        // omsProductCode and productCode are separate payload fields and are kept as separate
        // values.
        val omsProdCode = resp.spuInfo?.summary?.omsProductCode ?: ""
        val prodCode = resp.spuInfo?.summary?.productCode ?: ""
        val originPriceVal = resp.spuInfo?.summary?.originPrice ?: 0
        val planOnDateVal = resp.spuInfo?.summary?.planOnDate ?: 0L
        val presaleSwitch = resp.spuInfo?.summary?.presaleServiceSwitch ?: ""
        val priceColorVal = resp.spuInfo?.summary?.priceColor ?: ""
        // Three cases all fall back to "0": the literal text "null", an empty string and a missing
        // score. For example, "null" gives "0", "" gives "0", null gives "0" and "4.5" stays
        // "4.5".
        val scoreVal = if (resp.spuInfo?.summary?.score != "null") {
            // takeIf turns an empty string into null so that the elvis operator can supply "0".
            resp.spuInfo?.summary?.score?.takeIf { it.isNotEmpty() } ?: "0"
        } else "0"

        // sizeList is read from spuInfo directly, not from summary.
        val sizeListVal = resp.spuInfo?.sizeList ?: arrayListOf()
        // The sex field is stored under the name genderVal.
        val genderVal = resp.spuInfo?.summary?.sex ?: ""
        // timeLimitedBegin and timeLimitedEnd are typed Any in Summary, so any non-null value
        // passes through with its deserialized type and is not converted to a String.
        val timeLimitedBeginVal = resp.spuInfo?.summary?.timeLimitedBegin ?: ""
        val timeLimitedEndVal = resp.spuInfo?.summary?.timeLimitedEnd ?: ""
        val subtitleVal = resp.spuInfo?.summary?.subtitle ?: ""
        val mobileSubtitleVal = resp.spuInfo?.summary?.mobileSubtitleUrl ?: ""
        // These four vals only alias values read earlier under the names used at the constructor
        // call.
        val bmPromoDesc = bmDesc
        val bmPromoNumberVal = bmPromoNumber
        // toFrontList defaults each attribute's strings to "" as well.
        val frontListVal = toFrontList(resp)
        val customMadeVal = customMade

        // The description values come from spuInfo.desc, so they depend on desc and not on
        // summary.
        val instructionH5Val = resp.spuInfo?.desc?.instructionH5 ?: ""
        val sizeChartH5Val = resp.spuInfo?.desc?.sizeChartH5 ?: ""
        // defined, definedH5, description, descriptionH5, marketPrice, marketPriceH5, sizeAndTryOn
        // and sizeChart are typed Any in Desc. For those, the value is whatever was deserialized,
        // and "" is used only when it is null.
        val definedVal = resp.spuInfo?.desc?.defined ?: ""
        val definedH5Val = resp.spuInfo?.desc?.definedH5 ?: ""
        val descriptionVal = resp.spuInfo?.desc?.description ?: ""
        val descriptionH5Val = resp.spuInfo?.desc?.descriptionH5 ?: ""
        val instructionVal = resp.spuInfo?.desc?.instruction ?: ""
        val marketPriceVal = resp.spuInfo?.desc?.marketPrice ?: ""
        val marketPriceH5Val = resp.spuInfo?.desc?.marketPriceH5 ?: ""
        val sizeAndTryOnVal = resp.spuInfo?.desc?.sizeAndTryOn ?: ""
        val sizeAndTryOnH5Val = resp.spuInfo?.desc?.sizeAndTryOnH5 ?: ""
        val sizeChartVal = resp.spuInfo?.desc?.sizeChart ?: ""
        val featuresVal = resp.spuInfo?.desc?.features ?: ""
        val originPlaceVal = resp.spuInfo?.desc?.originPlace ?: ""
        val materialCareVal = resp.spuInfo?.desc?.materialCare ?: ""
        val shippingReturnsVal = resp.spuInfo?.desc?.shippingAndReturns ?: ""
        val limitedOfferVal = resp.spuInfo?.desc?.limitedOffer ?: ""
        // originPlaceSummary comes from summary, while originPlace above comes from desc; the two
        // are separate values.
        val originPlaceSummaryVal = resp.spuInfo?.summary?.originPlaceSummary ?: ""
        // Uses the same "null"-text and empty-string rule as score, but the fallback is "" and not
        // "0". For example, "null" gives "" and "3" stays "3".
        val sizeScoreVal = if (resp.spuInfo?.summary?.sizeScore != "null") {
            resp.spuInfo?.summary?.sizeScore?.takeIf { it.isNotEmpty() } ?: ""
        } else ""
        val spuClassVal = resp.spuInfo?.summary?.spuClass ?: ""
        val supportHemTypesVal = resp.spuInfo?.summary?.supportHemTypes ?: ""
        // Bundle data is read from Resp itself, not from spuInfo.
        val bundleInfoVal = toBundleInfo(resp)
        // pickupSupportStore1 and pickupSupportWarehouse1 read the same two fields again, so the
        // constructor receives each pickup flag twice.
        val pickupSupportStore = resp.spuInfo?.summary?.pickupSupportStoreFlag ?: ""
        val pickupSupportWarehouse = resp.spuInfo?.summary?.pickupSupportWarehouseFlag ?: ""
        val pickupSupportStore1 = resp.spuInfo?.summary?.pickupSupportStoreFlag ?: ""
        val pickupSupportWarehouse1 = resp.spuInfo?.summary?.pickupSupportWarehouseFlag ?: ""

        // The arguments are positional and many share the String type, so they must match
        // ProductSummary's parameter order exactly. Swapping two string arguments, such as
        // bmPromoNumberVal and bmPromoDesc, would still compile but would silently put the values
        // in the wrong fields.
        return ProductInfo.Resp.ProductSummary(
            lastUpdate,
            minFinalInseamVal,
            approvedString,
            groupCodeVal,
            stockLevelVal,
            skuInfoVal,
            caseFlagVal,
            codeVal,
            evalCount,
            fullNameVal,
            nameVal,
            pickupSupportStore,
            pickupSupportWarehouse,
            pickupSupportStore1,
            pickupSupportWarehouse1,
            labelVal,
            identityVal,
            levelsVal,
            listYearSeasonVal,
            makePantsFlag,
            materialVal,
            maxPriceVal,
            minPriceVal,
            omsProdCode,
            prodCode,
            originPriceVal,
            planOnDateVal,
            presaleSwitch,
            priceColorVal,
            scoreVal,
            sizeListVal,
            gdeptVal,
            genderVal,
            timeLimitedBeginVal,
            timeLimitedEndVal,
            subtitleVal,
            mobileSubtitleVal,
            bmPromoNumberVal,
            bmPromoDesc,
            frontListVal,
            customMadeVal,
            instructionH5Val,
            sizeChartH5Val,
            definedVal,
            definedH5Val,
            descriptionVal,
            descriptionH5Val,
            instructionVal,
            marketPriceVal,
            marketPriceH5Val,
            sizeAndTryOnVal,
            sizeAndTryOnH5Val,
            sizeChartVal,
            featuresVal,
            originPlaceVal,
            materialCareVal,
            shippingReturnsVal,
            limitedOfferVal,
            originPlaceSummaryVal,
            sizeScoreVal,
            spuClassVal,
            supportHemTypesVal,
            bundleInfoVal
        )
    }

    // Function to convert DTO to the desired structure

    private fun toBundleInfo(resp: Resp): List<ProductInfo.Resp.ProductSummary.BundleInfoItem> {
        // A null bundleInfo gives an empty list; otherwise there is one item per bundle, in order.
        // Scalar fields are copied without defaults, and alsoNeedBuy and tls stay untyped.
        return resp.bundleInfo?.map {
            // The nested line list is rebuilt through toLine, so a null line inside a bundle
            // becomes an empty list.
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
     * The result uses the DTO's own LineItem type, not a ProductInfo type, so the model's bundle
     * items hold newly built instances of this nested class.
     */
    private fun toLine(item: Resp.BundleInfoItem): List<Resp.BundleInfoItem.LineItem> {
        // Each line is rebuilt with both fields copied as they are, nulls included.
        return item.line?.map {
            Resp.BundleInfoItem.LineItem(
                bundledLineId = it.bundledLineId,
                spuCode = it.spuCode
            )
        } ?: arrayListOf()
    }
    /**
     * Gives a list of at most one element: empty when stockLevel is null, otherwise one entry
     * whose objectVersionNumber is fixed at 0 and stockLevelId at "".
     */
    private fun toStockLevel(stockLevel: Resp.StockLevel?): List<ProductInfo.Resp.ProductSummary.StockLevel> {
        // let runs only when stockLevel is non-null; otherwise the elvis operator supplies the
        // empty list.
        return stockLevel?.let {
            // Both thresholds are copied as they are, nulls included.
            arrayListOf(
                ProductInfo.Resp.ProductSummary.StockLevel(
                    objectVersionNumber = 0,
                    highStock_moreThan = it.highStock_moreThan,
                    stockLevelId = "",
                    lowStock_moreThan = it.lowStock_moreThan
                )
            )
        } ?: emptyList()
    }
    /**
     * Produces one ProductSkuInfo per row, in payload order. Row fields are copied without
     * defaults, apart from semiValues, which becomes an empty list when missing.
     */
    private fun toSkuInfo(resp: Resp): List<ProductInfo.Resp.ProductSummary.ProductSkuInfo> {
        // isNullOrEmpty covers both a missing spuInfo and a missing or empty rows list.
        return if (resp.spuInfo?.rows.isNullOrEmpty()) {
            emptyList()
        } else {
            val list = ArrayList<ProductInfo.Resp.ProductSummary.ProductSkuInfo>()
            // The chain is re-read with safe calls here because the smart cast from the check
            // above does not carry into this expression.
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
                // Rows are appended in iteration order, so the SKU list keeps the payload's row
                // order.
                list.add(skuProducer)
            }
            // The list is the value of the else branch and so becomes the function's result.
            list
        }
    }
    /**
     * Null or empty semiValues gives an empty list; otherwise there is one SemiValueX per entry,
     * with all four strings copied as they are, nulls included.
     */
    private fun toSemiValuesX(item: Resp.SpuInfo.Row): List<ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX> {
        return if (item.semiValues.isNullOrEmpty()) {
            emptyList()
        } else {
            val list = ArrayList<ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX>()
            // isNullOrEmpty declares a contract, so in this branch semiValues is smart-cast to
            // non-null and forEach needs no safe call.
            item.semiValues.forEach { semiValue ->
                val skuInfo = ProductInfo.Resp.ProductSummary.ProductSkuInfo.SemiValueX(
                    semiAttrCode = semiValue.semiAttrCode,
                    semiName = semiValue.semiName,
                    semiValue = semiValue.semiValue,
                    semiValueCode = semiValue.semiValueCode
                )
                // Entries are added in order, so the result mirrors the row's attribute order.
                list.add(skuInfo)
            }
            // The list is the value of the else branch and so becomes the function's result.
            list
        }
    }
    /**
     * Missing spuInfo, summary or frontList gives an empty list. Otherwise each front attribute
     * gets "" for a missing code or name and its own mapped value list.
     */
    private fun toFrontList(resp: Resp): List<ProductInfo.Resp.Front> {
        return if (resp.spuInfo?.summary?.frontList.isNullOrEmpty()) {
            emptyList()
        } else {
            val frontList = ArrayList<ProductInfo.Resp.Front>()
            // The chain is re-read with safe calls because the emptiness check above does not
            // smart-cast this expression.
            resp.spuInfo?.summary?.frontList?.forEach { item ->
                val front = ProductInfo.Resp.Front(
                    semiAttrCode = item.semiAttrCode.orEmpty(),
                    semiName = item.semiName.orEmpty(),
                    semiValues = toSemiValues(item)
                )
                // Attributes keep their payload order.
                frontList.add(front)
            }
            // The list is the value of the else branch and so becomes the function's result.
            frontList
        }
    }
    /**
     * Both strings of each value default to "" through orEmpty. Null or empty semiValues gives an
     * empty list.
     */
    private fun toSemiValues(item: Resp.SpuInfo.Summary.Front): List<ProductInfo.Resp.Front.FrontSemiValue> {
        return if (item.semiValues.isNullOrEmpty()) {
            arrayListOf()
        } else {
            val semiValues = ArrayList<ProductInfo.Resp.Front.FrontSemiValue>()
            // The isNullOrEmpty contract smart-casts semiValues to non-null in this branch.
            item.semiValues.forEach {
                val frontSemiValue = ProductInfo.Resp.Front.FrontSemiValue(
                    semiValue = it.semiValue.orEmpty(),
                    semiValueCode = it.semiValueCode.orEmpty()
                )
                // Values keep their payload order within the attribute.
                semiValues.add(frontSemiValue)
            }
            // The list is the value of the else branch and so becomes the function's result.
            semiValues
        }
    }
    /**
     * Reads one fixed key from each picture map: "0" for detailPic, mobileMeasurementPic and
     * mobileStorePic, and "1000" for main and video. A missing map or key gives an empty list.
     */
    private fun toProductImages(resp: Resp): ProductInfo.Resp.ProductImages {
        // colorList comes from spuInfo.summary, not from imageInfo.
        val currentColorList = resp.spuInfo?.summary?.colorList
        val colors = toProductColor(currentColorList)
        // For example, detailPic {"0": [a, b], "1": [c]} gives mDetailPic [a, b], and entries
        // under other keys are dropped.
        val detail = resp.imageInfo?.detailPic?.get("0") ?: arrayListOf()
        val measure = resp.imageInfo?.mobileMeasurementPic?.get("0") ?: arrayListOf()
        val storePic = resp.imageInfo?.mobileStorePic?.get("0") ?: arrayListOf()
        // For example, main {"1000": [x], "500": [y]} gives main1000 [x]. A map without "1000"
        // gives an empty list.
        val main = resp.imageInfo?.main?.get("1000") ?: arrayListOf()
        val video = resp.imageInfo?.video?.get("1000") ?: arrayListOf()
        // mainLinks allows null keys and values and is passed on as it is.
        val mainLinks = resp.imageInfo?.mainLinks ?: mutableMapOf()


        // modelPicH5 is always null here, and mainLinks becomes an empty map when imageInfo or its links
        // are absent.
        return ProductInfo.Resp.ProductImages(
            colorList = colors,
            mDetailPic = detail,
            mMeasurementPic = measure,
            mStorePic = storePic,
            main1000 = main,
            modelPicH5 = null,
            video1000 = video,
            mainLinks = mainLinks
        )
    }
    /**
     * Produces one Color per payload entry, in order, with "" for any missing field. A null or
     * empty list gives an empty list.
     */
    private fun toProductColor(currentColorList: List<Resp.SpuInfo.Summary.Color>?): List<ProductInfo.Resp.ProductImages.Color> {
        return if (currentColorList.isNullOrEmpty()) {
            arrayListOf()
        } else {
            val colorList = ArrayList<ProductInfo.Resp.ProductImages.Color>()
            // currentColorList is smart-cast to non-null here through the isNullOrEmpty contract.
            currentColorList.forEach {
                val currentColor = ProductInfo.Resp.ProductImages.Color(
                    chipPic = it.chipPic.orEmpty(),
                    colorNo = it.colorNo.orEmpty(),
                    style = it.style.orEmpty(),
                    styleText = it.styleText.orEmpty()
                )
                // Colors keep their payload order.
                colorList.add(currentColor)
            }
            // The list is the value of the else branch and so becomes the function's result.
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
        val stockLevel: StockLevel?,
        val count: Int,
        val endtime: Long
    ) {

        /**
         * alsoNeedBuy and tls are typed Any, so their values are kept with whatever type
         * deserialization gave them and are copied unchanged by toBundleInfo.
         */
        data class BundleInfoItem(
            val alsoNeedBuy: Any?,
            val beginTime: Long?,
            val bundledId: Long?,
            val bundledName: String?,
            val bundledNumber: Int?,
            val description: String?,
            val endTime: Long?,
            val line: List<LineItem>?,
            val tls: Any?
        ) {
            /**
             * The model's bundle items are built with instances of this class, so changing it also
             * changes the ProductInfo side.
             */
            data class LineItem(
                val bundledLineId: Long?,
                val spuCode: String?
            )
        }
        /**
         * Each picture field maps a string key to a list of strings, and toProductImages reads
         * only one key from each of five of them. rows uses Gson's LinkedTreeMap, nested two
         * levels deep.
         */
        data class ImageInfo(
            val detailPic: Map<String, List<String>>?,
            val lookLayout: Any?,
            val lookModel: Any?,
            val main: Map<String, List<String>>?,
            val mobileDetailPic: Map<String, List<String>>?,
            val mobileMeasurementPic: Map<String, List<String>>?,
            val mobileStorePic: Map<String, List<String>>?,
            val modelPicH5: Any?,
            val modelPicPc: Any?,
            val productCode: String?,
            val rows: LinkedTreeMap<String, LinkedTreeMap<String, String>>?,
            val styleWith: Any?,
            val styling: Any?,
            val video: Map<String, List<String>>?,
            val mainLinks: Map<String?, String?>?
        )
        /**
         * toPreSale copies every field here except presaleEnd, presalePrice, presaleStart and
         * skuId.
         */
        data class PresaleInfo(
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
            val warmDateEnd: Long?,
            val presaleEnd: String?,
            val presalePrice: Long?,
            val presaleStart: String?,
            val skuId: String?
        ) {
            /**
             * All four fields are nullable; toPresaleSkuInfo replaces nulls with "", 0.0f or 0.
             */
            data class SkuInfo(
                val skuCode: String?,
                val skuEarnest: Float?,
                val skuEarnestPrice: Int?,
                val skuPreSalePrice: Int?
            )
        }
        /**
         * toProductSummary reads desc, rows, sizeList and summary but does not read attr.
         */
        data class SpuInfo(
            val attr: List<Any>?,
            val desc: Desc?,
            val rows: List<Row>?,
            val sizeList: List<String>?,
            val summary: Summary?
        ) {
            /**
             * A plain class, not a data class, so it has no generated equals or copy. Every
             * property defaults to null, so any subset of payload keys builds a valid instance.
             */
            class Summary(
                val activeTags: String?= null,
                val approval: String?= null,
                val asLabel: Any?= null,
                val bmDescription: String?= null,
                val bmPromotionNumber: String?= null,
                val boxForGift: String?= null,
                val caseFlag: String?= null,
                val caseServiceSwitch: Any?= null,
                val categories: List<String>?= null,
                val categoryNames: List<String>?= null,
                val code: String?= null,
                val colorList: List<Color>?= null,
                val colorShow: List<Any?>?= null,
                val customMadeFlag: String?= null,
                val defaultColor: String?= null,
                val deliveryTemplateId: Any?= null,
                val designScore: Any?= null,
                val enabledFlag: String?= null,
                val epLimitEndTime: Any?= null,
                val epLimitFlag: String?= null,
                val epLimitStartTime: Any?= null,
                val evaluationCount: Int?= null,
                val fabricScore: Any?= null,
                val firstListTime: Any?= null,
                val frontList: List<Front>?= null,
                val fullName: String?= null,
                val gdept: String?= null,
                val gdeptValue: String?= null,
                val groupCode: String?= null,
                val identity: List<String>?= null,
                val intenCode: Any?= null,
                val introduce: String?= null,
                val isConcessionalRate: String?= null,
                val isExpress: String?= null,
                val isNew: String?= null,
                val isNoReasonToReturn: String?= null,
                val isReturnStore: Any?= null,
                val isShoesOrSocks: Any?= null,
                val isTimeDoptimal: String?= null,
                val label: String?= null,
                val levels: List<Int>?= null,
                val listYearSeason: String?= null,
                val mainFirstPic: String?= null,
                val mainPic: Any?= null,
                val makePantsLengthFlag: String?= null,
                val maxPrice: Float?= null,
                val maxVaryPrice: Any?= null,
                val minFinalInseam: String?= null,
                val minPrice: Float?= null,
                val minVaryPrice: Any?= null,
                val mobileSubtitleUrl: String?= null,
                val modelHeight: Any?= null,
                val modelSize: String?= null,
                val name: String?= null,
                val omsProductCode: String?= null,
                val originPrice: Int?= null,
                val pickupSupportStoreFlag: String?= null,
                val pickupSupportWarehouseFlag: String?= null,
                val planOnDate: Long?= null,
                val planOutDate: Any?= null,
                val platformUrl: Any?= null,
                val presaleServiceSwitch: String?= null,
                val priceColor: String?= null,
                val productCode: String?= null,
                val productLabel: Any?= null,
                val remark: Any?= null,
                val saleDate: Any?= null,
                val sales: Int?= null,
                val score: String?= null,
                val sex: String?= null,
                val shortName: String?= null,
                val sizeCategory: Any?= null,
                val sizeScore: String?= null,
                val spuClass: String?= null,
                val stylingBook: Any?= null,
                val subtitle: String?= null,
                val subtitleUrl: Any?= null,
                val supportHemTypeList: List<String>?= null,
                val supportHemTypes: String?= null,
                val tailorServiceSwitch: Any?= null,
                val taobaoID: Any?= null,
                val timeLimitedBegin: Any?= null,
                val timeLimitedEnd: Any?= null,
                val weight: Any?= null,
                val workmanshipScore: Any?= null,
                val material: String?= null,
                val originPlaceSummary: String?= null
            ) {
                // Each field is nullable; toProductColor replaces nulls with "".
                data class Color(
                    val chipPic: String?,
                    val colorNo: String?,
                    val style: String?,
                    val styleText: String?
                )
                // toFrontList turns each Front into a model Front, and its nulls become "" or an
                // empty list.
                data class Front(
                    val semiAttrCode: String?,
                    val semiName: String?,
                    val semiValues: List<FrontSemiValue>?
                ) {
                    /**
                     * Both fields may be null; toSemiValues replaces them with "".
                     */
                    data class FrontSemiValue(
                        val semiValue: String?,
                        val semiValueCode: String?
                    )
                }
            }

            /**
             * The Any-typed fields keep whatever type deserialization gave them, and
             * toProductSummary passes them on untouched unless they are null.
             */
            data class Desc(
                val defined: Any?,
                val definedH5: Any?,
                val description: Any?,
                val descriptionH5: Any?,
                val instruction: String?,
                val instructionH5: String?,
                val marketPrice: Any?,
                val marketPriceH5: Any?,
                val sizeAndTryOn: Any?,
                val sizeAndTryOnH5: String?,
                val sizeChart: Any?,
                val sizeChartH5: String?,
                val features: String?,
                val originPlace: String?,
                val materialCare: String?,
                val shippingAndReturns: String?,
                val limitedOffer: String?
            )
            /**
             * toSkuInfo reads only some of these fields; enabledFlag, name, productCode,
             * sizeSequence, skuId, style, taxRate, varyPrice and bmActivity are not carried into
             * the model.
             */
            data class Row(
                val bmActivity: Any?,
                val bmDescription: String?,
                val bmPromotionNumber: String?,
                val colorNo: String?,
                val enabledFlag: String?,
                val name: String?,
                val omsSkuCode: String?,
                val pantsLength: String?,
                val price: Float?,
                val priceType: String?,
                val productCode: String?,
                val productId: String?,
                val semiValues: List<SemiValueX>?,
                val size: String?,
                val sizeNo: String?,
                val sizeSequence: Int?,
                val sizeText: String?,
                val skuId: Long?,
                val style: String?,
                val styleText: String?,
                val taxRate: Double?,
                val varyPrice: Double?,
                val stockNoticeFlag: String?
            ) {
                // The four strings are copied into the model's SemiValueX as they are, nulls
                // included.
                data class SemiValueX(
                    val semiAttrCode: String?,
                    val semiName: String?,
                    val semiValue: String?,
                    val semiValueCode: String?
                )
            }
        }
        /**
         * preOrderSkuStockDates uses the model's PreOrderSkuStockDate type, so this class depends
         * on ProductInfo. warehouseStocks allows null counts, unlike the other stock maps.
         */
        data class StockInfo(
            val bplStocks: Map<String, Int>?,
            val expressSkuStocks: Map<String, Int>?,
            val hasStock: String?,
            val msgCode: String?,
            val skuStocks: Map<String, Int>?,
            val spuBplStock: Int?,
            val spuWarehouseStock: Int?,
            val stock: Int?,
            val totalStock: Int?,
            val warehouseStocks : Map<String, Int?>?,
            val sitSkuStocks :Map<String, Int>?,
            val dcSkuStocks :Map<String, Int>?,
            val preOrderSkuStockDates: Map<String?, List<ProductInfo.Resp.StockResp.PreOrderSkuStockDate>?>?,
            val preOrderSkuStocks:Map<String, Int>?,
            val priceType: Int?,
            val skuId: String?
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
         * toStockLevel copies both thresholds and adds a fixed version of 0 and an empty id.
         */
        data class StockLevel(
            val highStock_moreThan: Int?,
            val lowStock_moreThan: Int?
        )

        data class Version(
            val androidTestCustomTrack: String?,
            val androidTestTrack: String?,
            val configClientVersion: String?,
            val iosTestCustomTrack: String?,
            val iosTestTrack: String?,
            val version: String?
        )
        data class Coupon(
                val actDesc: String?,
                val actType: String?,
                val applyChannel: String?,
                val applySpu: List<String>?,
                val bmActivity: List<String>?,
                val bmDescription: String?,
                val bmPromotionNumber: String?,
                val couponCode: String?,
                val couponLimit: Int?,
                val couponName: String?,
                val couponNum: Int?,
                val discountForSpu: String?,
                val discountForStyle: List<String>?,
                val endTime: String?,
                val startTime: String?,
                val thresholdNum: Double?,
                val thresholdOfQuantity: Int?
        )
        data class PriceDisSegment(
            val batchCode: String?,
            val discountRatio: Double?,
            val opDisPrice: Double?,
            val opPrice: Double?,
            val priceDiscountStyle: String?,
            val priceDiscountTemplateDesc: String?,
            val priceDiscountTemplateName: String?,
            val reducePrice: String?,
            val styleDiscountPrice: Double?,
            val styleNetPrice: Double?,
            val styleOriginalPrice: Double?,
            val styleReducePrice: Double?,
            val xsell: List<String>?
        )
    }
}
