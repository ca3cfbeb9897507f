package com.dorritor.ec.app.domain.domain.entities.storeInquiry

//商品のSKUと在庫情報(keywordsシングルチェックのレスポンス)
data class HttpKeyWordsRespResponse(
    //オリジナル緯度
    var oriLatitude: String?,
    //オリジナル経度
    var oriLongitude: String?,
    //在庫のある店舗リスト
    var siteList: List<String>?,
    //skuコード
    var skuCode: String?,
    //在庫情報(店舗情報)
    var stockInfo: List<HttpStoreInquiryRespResponse>?
)
