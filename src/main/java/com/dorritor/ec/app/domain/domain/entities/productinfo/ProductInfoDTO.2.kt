package com.dorritor.ec.app.domain.domain.entities.productinfo

class ProductInfoDTO {

    // Builds a ProductSummary from the response, using a default for each missing value.
    private fun toProductSummary(resp: ProductInfoDTO.Resp): ProductInfo.Resp.ProductSummary {
        // This stamps the moment of conversion in epoch milliseconds, not any time taken from the
        // response, so converting the same response twice gives different values.
        val lastUpdate = System.currentTimeMillis()

        // If spuInfo or its summary is null, every summary field below falls back to its default,
        // so a response with no product data still yields a complete object.
        val minFinalInseamVal = resp.spuInfo?.summary?.minFinalInseam ?: ""
        val approvedString = resp.spuInfo?.summary?.approval ?: ""
        val bmDesc = resp.spuInfo?.summary?.bmDescription ?: ""
        val bmPromoNumber = resp.spuInfo?.summary?.bmPromotionNumber ?: ""
        val caseFlagVal = resp.spuInfo?.summary?.caseFlag ?: ""
        val codeVal = resp.spuInfo?.summary?.code ?: ""
        val customMade = resp.spuInfo?.summary?.customMadeFlag ?: ""
        val evalCount = resp.spuInfo?.summary?.evaluationCount ?: 0
        val fullNameVal = resp.spuInfo?.summary?.fullName ?: ""
        val nameVal = resp.spuInfo?.summary?.name ?: ""
        val gdeptVal = resp.spuInfo?.summary?.gdeptValue ?: ""
        val groupCodeVal = resp.spuInfo?.summary?.groupCode ?: ""

        // The stock level, SKU, front list and bundle conversions take their own inputs and handle
        // missing data themselves.
        val stockLevelVal = toStockLevel(resp.stockLevel)
        val skuInfoVal = toSkuInfo(resp)

        val labelVal = resp.spuInfo?.summary?.label ?: ""
        // Each call creates a fresh empty list, so results never share a default list instance.
        val identityVal = resp.spuInfo?.summary?.identity ?: arrayListOf()
        val levelsVal = resp.spuInfo?.summary?.levels ?: arrayListOf()
        val listYearSeasonVal = resp.spuInfo?.summary?.listYearSeason ?: ""
        val makePantsFlag = resp.spuInfo?.summary?.makePantsLengthFlag ?: ""
        val materialVal = resp.spuInfo?.summary?.material ?: ""
        // Missing prices become 0.0F, which a consumer can't tell apart from a real zero price.
        val maxPriceVal = resp.spuInfo?.summary?.maxPrice ?: 0.0F
        val minPriceVal = resp.spuInfo?.summary?.minPrice ?: 0.0F
        val omsProdCode = resp.spuInfo?.summary?.omsProductCode ?: ""
        val prodCode = resp.spuInfo?.summary?.productCode ?: ""
        // The defaults differ in type: 0 here and 0L for planOnDate, matching each source field's
        // type.
        val originPriceVal = resp.spuInfo?.summary?.originPrice ?: 0
        val planOnDateVal = resp.spuInfo?.summary?.planOnDate ?: 0L
        val presaleSwitch = resp.spuInfo?.summary?.presaleServiceSwitch ?: ""
        val priceColorVal = resp.spuInfo?.summary?.priceColor ?: ""
        // A score of the literal text "null" counts as missing, as does null or an empty string,
        // and all three become "0"; "4.5" passes through unchanged. The check compares text, so
        // "NULL" or " null" would pass through.
        val scoreVal = if (resp.spuInfo?.summary?.score != "null") {
            resp.spuInfo?.summary?.score?.takeIf { it.isNotEmpty() } ?: "0"
        } else "0"

        val sizeListVal = resp.spuInfo?.sizeList ?: arrayListOf()
        val genderVal = resp.spuInfo?.summary?.sex ?: ""
        val timeLimitedBeginVal = resp.spuInfo?.summary?.timeLimitedBegin ?: ""
        val timeLimitedEndVal = resp.spuInfo?.summary?.timeLimitedEnd ?: ""
        val subtitleVal = resp.spuInfo?.summary?.subtitle ?: ""
        val mobileSubtitleVal = resp.spuInfo?.summary?.mobileSubtitleUrl ?: ""
        val bmPromoDesc = bmDesc
        val bmPromoNumberVal = bmPromoNumber
        val frontListVal = toFrontList(resp)
        val customMadeVal = customMade

        // Description fields come from desc rather than summary, so a missing desc leaves all of
        // them empty even when the summary is present.
        val instructionH5Val = resp.spuInfo?.desc?.instructionH5 ?: ""
        val sizeChartH5Val = resp.spuInfo?.desc?.sizeChartH5 ?: ""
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
        val originPlaceSummaryVal = resp.spuInfo?.summary?.originPlaceSummary ?: ""
        // Same rule as the score, but the fallback is an empty string rather than "0", so
        // consumers can't tell an absent size score from a blank one.
        val sizeScoreVal = if (resp.spuInfo?.summary?.sizeScore != "null") {
            resp.spuInfo?.summary?.sizeScore?.takeIf { it.isNotEmpty() } ?: ""
        } else ""
        val spuClassVal = resp.spuInfo?.summary?.spuClass ?: ""
        val supportHemTypesVal = resp.spuInfo?.summary?.supportHemTypes ?: ""
        val bundleInfoVal = toBundleInfo(resp)
        val pickupSupportStore = resp.spuInfo?.summary?.pickupSupportStoreFlag ?: ""
        val pickupSupportWarehouse = resp.spuInfo?.summary?.pickupSupportWarehouseFlag ?: ""
        // These read the same two flags as the lines above, so each pair always holds equal
        // values.
        val pickupSupportStore1 = resp.spuInfo?.summary?.pickupSupportStoreFlag ?: ""
        val pickupSupportWarehouse1 = resp.spuInfo?.summary?.pickupSupportWarehouseFlag ?: ""

        // Arguments are positional, so this order must match the constructor exactly. Some
        // neighbours are easy to swap unnoticed, such as the promotion number before its
        // description and the pickup flags passed twice, because most of them are Strings and the
        // compiler won't catch a swap.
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
}
