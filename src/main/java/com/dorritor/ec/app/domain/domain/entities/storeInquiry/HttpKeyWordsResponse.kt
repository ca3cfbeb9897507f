package com.dorritor.ec.app.domain.domain.entities.storeInquiry

//商品のSKUと在庫情報(keywordsシングルチェックのレスポンス)
data class HttpKeyWordsResponse(
    //エラーメッセージ
    var msg: Any?,
    //エラーコード
    var msgCode: Any?,
    //商品のSKUと在庫情報
    var resp: List<HttpKeyWordsRespResponse>?,
    //成否判断
    var success: Boolean?,
    //商品SKUコード数
    var total: Int?
)
