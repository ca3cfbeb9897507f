package com.dorritor.ec.app.domain.domain.entities.storeInquiry

//店舗の情報(複数チェックのレスポンス)
data class HttpStoreInquiryResponse(
    //エラーメッセージ
    var msg: Any?,
    //エラーコード
    var msgCode: Any?,
    //在庫リスト(商品のSKUと在庫情報)
    var resp: List<HttpStoreInquiryRespResponse>?,
    //成否判断
    var success: Boolean?,
    //件数
    var total: Int?
)
