package com.dorritor.ec.app.domain.domain.entities.productinfo

// Raw product info payload, converted into the ProductInfo model.
data class ProductInfoDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp?>?,
    val success: Boolean?
) {

    /**
     * The stock, presale and sku sub-objects are filled with defaults when their source data is
     * missing.
     */
    fun toProductInfo(): ProductInfo =
        ProductInfo(
            msg = msg,
            msgCode = msgCode,
            resp = toResp(),
            success = success,

            )

    /**
     * The result is empty or holds exactly one element.
     */
    private fun toResp(): List<ProductInfo.Resp> {
        return if (resp == null || resp.isEmpty()) {
            arrayListOf()
        } else {
            // Only the first entry of the payload is mapped.
            val resp = resp[0] ?: return arrayListOf()
            return arrayListOf(
                ProductInfo.Resp(
                    cartCount = resp.cartCount,
                    isFavorite = if (resp.isFavorite == true) "Y" else "N",
					productImages = toProductImages(resp),
					productPreSale = toPreSale(resp),
                    promotionInfo = resp.promotionInfo,
                    productSummary = toProductSummary(resp),
                    recommendProductList = hashMapOf(),
                    stockResp = toStock(resp),
                    null,
				)
            )
        }

    }



	private fun toPreSale(resp: Resp): ProductInfo.Resp.ProductPreSale {
		// With no presale data, a placeholder with isOnPreSale "N" and all-zero prices and dates
		// is returned, so callers never receive a null presale.
		return if(resp.presaleInfo == null || resp.presaleInfo.isEmpty()) {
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
			// Only the first presale entry is mapped; its fields are copied as-is, with no
			// defaults for null values, unlike the sku entries below.
			val presaleInfo = resp.presaleInfo[0]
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

	private fun toPresaleSkuInfo(resp: Resp.PresaleInfo) : List<ProductInfo.Resp.ProductPreSale.SkuInfo> {
		return if(resp.skuInfo == null || resp.skuInfo.isEmpty()) {
			arrayListOf()
		}
		else {
			val listPresaleInfos = arrayListOf<ProductInfo.Resp.ProductPreSale.SkuInfo>()
			for(preSaleInfo in resp.skuInfo) {
				// Missing sku fields fall back to an empty code and zero amounts, so every entry
				// in the payload produces one SkuInfo.
				listPresaleInfos.add(ProductInfo.Resp.ProductPreSale.SkuInfo(
					skuCode = preSaleInfo.skuCode ?: "",
					skuEarnest = preSaleInfo.skuEarnest ?: 0.0f,
					skuEarnestPrice = preSaleInfo.skuEarnestPrice ?: 0,
					skuPreSalePrice = preSaleInfo.skuPreSalePrice ?: 0,

				))
			}
			listPresaleInfos

		}
	}

	/**
	 * A missing stockInfo gives empty maps, zero counts and an empty hasStock string rather than
	 * null.
	 */
	private fun toStock(resp: Resp): ProductInfo.Resp.StockResp {
		return ProductInfo.Resp.StockResp(
			bplStocks = resp.stockInfo?.bplStocks ?: mutableMapOf(),
			expressSkuStocks = resp.stockInfo?.expressSkuStocks ?: mutableMapOf(),
			skuStocks = resp.stockInfo?.skuStocks ?: mutableMapOf(),
			totalStock = resp.stockInfo?.totalStock ?: 0,
			stock = resp.stockInfo?.stock ?: 0,
			hasStock = resp.stockInfo?.hasStock ?: "",
			sitSkuStocks = resp.stockInfo?.sitSkuStocks ?: mutableMapOf(),
			dcSkuStocks = resp.stockInfo?.dcSkuStocks ?: mutableMapOf(),
			preOrderSkuStockDates = resp.stockInfo?.preOrderSkuStockDates ?: mutableMapOf(),
			preOrderSkuStocks = resp.stockInfo?.preOrderSkuStocks ?: mutableMapOf(),
		)
	}
}
