package com.dorritor.ec.app.domain.domain.entities.productinfo

/**
 * 商品信息返回数据结构
 */
class ProductInfoDTO {
    /**
     * Resp only nests SpuInfo and declares no fields of its own. It groups the response types and
     * never holds response data itself.
     */
    class Resp {
    /**
     * SpuInfo adds no fields of its own and only scopes Summary and its nested types. Moving or
     * renaming it changes every qualified reference to Summary.
     */
    class SpuInfo {
        /**
         * 商品总览数据
         * @param activeTags 促销标签 （格式：144-优惠券:0,145-结算满:2&supplementInfo=145-171,2722-限时优惠:1），形如//Json字符串
         * @param approval 货品审批（0：否；1：是）
         * @param asLabel 异形吊牌（16：黑；17：白；自定义：颜色色值），形如：//Json字符串
         * @param bmDescription BM商品描述
         * @param bmPromotionNumber BM商品货号
         * @param boxForGift 礼盒标签（0：否；1：是））
         * @param caseFlag 包装标签，形如表头纸箱（0：否；1：是））
         * @param caseServiceSwitch 包装服务开关（0：关闭；1：打开））
         * @param categories 所属品类
         * @param categoryNames 品类名称
         * @param code 商品编码
         * @param colorList 颜色列表
         * @param colorShow 颜色筛选（0：否；1：是））
         * @param customMadeFlag 大定（0：否；1：是））
         * @param defaultColor 默认显示颜色
         * @param deliveryTemplateId 运费模板code
         * @param designScore 设计分
         * @param enabledFlag 是否启用（0：为启用；1：启用））
         * @param epLimitEndTime 加微提醒结束时间
         * @param epLimitFlag 加微提醒（0：否；1：是）
         * @param epLimitStartTime 加微提醒开始时间
         * @param evaluationCount 评价数
         * @param fabricScore 面料分
         * @param firstListTime 商品初次上架时间 （格式：//“yyyy-MM-dd”）
         * @param frontList 前端属性信息
         * @param fullName 商品完整名称 （同列：data.productName）
         * @param gdept gdept编码
         * @param gdeptValue gdept值
         * @param groupCode ul子类型
         * @param identity 子品类ID//string[]类型
         * @param intenCode 内部处理
         * @param introduce 商品简介
         * @param isConcessionalRate 允许积分打折标志
         * @param isExpress 有效期(0：否;1：是)
         * @param isNew 新品标签（0：否；1：是）
         * @param isNoReasonToReturn 七天无理由退货(0:不支持;1:支持; 2:仅现货)
         * @param isReturnStore 是否支持门店退货标识
         * @param isShoesOrSocks 是否鞋袜类商品（0：否；1：是）
         * @param isTimeDoptimal 限时店优化（一级0：否；1：是）
         * @param label 吊牌标签（1：限定；2：机洗/手洗；3：预售；4：首发；5：独家；6：复乐美；7：constructionist；8：经典；9：ut钻；10：brides，形如LimitedHanding）
         * @param levels 商品等级
         * @param listYearSeason 上架季节年秋季：1，春季：2，夏季：3，秋季：4，冬季：5
         * @param mainFirstPic 商品主图
         * @param mainPic 主图
         * @param makePantsLengthFlag 裤子田字码（0：否；1：是））
         * @param maxPrice 原价最高价
         * @param maxVaryPrice 拼花变价最高变价不超过原价（1，允许 0，不允许）
         * @param minFinalInseam 可改最短裤长
         * @param minPrice 原价最低价
         * @param minVaryPrice 拼花变价最低变价不超过生效原价（1，允许 0，不允许）
         * @param mobileSubtitleUrl 商品商详移动端副标题图片地址，为空则取自主图
         * @param modelHeight 模特身高
         * @param modelSize 模特尺码
         * @param name 商品名称
         * @param omsProductCode oms商品编码
         * @param originPrice 原价
         * @param pickupSupportStoreFlag 是否支持门店自提(0:不支持; 1:支持);
         * @param pickupSupportWarehouseFlag 是否支持直接从仓库自提(0:不支持; 1:支持)
         * @param planOnDate 计划上架时间
         * @param planOutDate 计划下架时间
         * @param platformUrl 平台URL
         * @param presaleServiceSwitch 上期服务开关-预售商品（0：关闭；1：打开））
         * @param priceColor 价格字体色
         * @param productCode 货品编码
         * @param productLabel 吊牌标签
         * @param remark 备注
         * @param saleDate 开售时间
         * @param sales 销量
         * @param score   商品评分
         * @param sex 性别（10：男；20：女；30：儿童）
         * @param shortName 商品简称
         * @param sizeCategory 尺码类别（短标，短腿，长标，长腿）
         * @param sizeScore 尺码分
         * @param spuClass 商品属性分类（1：常态，2：拼花，3：联名，4：一口价 ）
         * @param stylingBook StylingBOOK链接
         * @param subtitle 副标题
         * @param subtitleUrl 副标题图片地址
         * @param supportHemTypeList 支持更改下摆数组
         * @param supportHemTypes 支持哪一种下摆
         * @param tailorServiceSwitch 外采服务（0：关闭；1：打开））
         * @param taobaoID 淘宝商品ID
         * @param timeLimitedBegin 限时优惠开始时间
         * @param timeLimitedEnd 限时优惠结束时间
         * @param weight 商品定重
         * @param workmanshipScore 工艺分
         * @param material 商品材料
         * @param originPlaceSummary 产地
         */
        data class Summary(
            val activeTags: String?,
            val approval: String?,
            val asLabel: Any?,
            val bmDescription: String?,
            val bmPromotionNumber: String?,
            val boxForGift: String?,
            val caseFlag: String?,
            val caseServiceSwitch: Any?,
            val categories: List<String>?,
            val categoryNames: List<String>?,
            val code: String?,
            val colorList: List<Color>?,
            val colorShow: List<Any>?,
            val customMadeFlag: String?,
            val defaultColor: String?,
            val deliveryTemplateId: Any?,
            val designScore: Any?,
            val enabledFlag: String?,
            val epLimitEndTime: Any?,
            val epLimitFlag: String?,
            val epLimitStartTime: Any?,
            val evaluationCount: Int?,
            val fabricScore: Any?,
            val firstListTime: Any?,
            val frontList: List<Front>?,
            val fullName: String?,
            val gdept: String?,
            val gdeptValue: String?,
            val groupCode: String?,
            val identity: List<String>?,
            val intenCode: Any?,
            val introduce: String?,
            val isConcessionalRate: String?,
            val isExpress: String?,
            val isNew: String?,
            val isNoReasonToReturn: String?,
            val isReturnStore: Any?,
            val isShoesOrSocks: Any?,
            val isTimeDoptimal: String?,
            val label: String?,
            val levels: List<Int>?,
            val listYearSeason: String?,
            val mainFirstPic: String?,
            val mainPic: Any?,
            val makePantsLengthFlag: String?,
            val maxPrice: Float?,
            val maxVaryPrice: Any?,
            val minFinalInseam: String?,
            val minPrice: Float?,
            val minVaryPrice: Any?,
            val mobileSubtitleUrl: String?,
            val modelHeight: Any?,
            val modelSize: String?,
            val name: String?,
            val omsProductCode: String?,
            val originPrice: Int?,
            val pickupSupportStoreFlag: String?,
            val pickupSupportWarehouseFlag: String?,
            val planOnDate: Long?,
            val planOutDate: Any?,
            val platformUrl: Any?,
            val presaleServiceSwitch: String?,
            val priceColor: String?,
            val productCode: String?,
            val productLabel: Any?,
            val remark: Any?,
            val saleDate: Any?,
            val sales: Int?,
            val score: String?,
            val sex: String?,
            val shortName: String?,
            val sizeCategory: Any?,
            val sizeScore: String?,
            val spuClass: String?,
            val stylingBook: Any?,
            val subtitle: String?,
            val subtitleUrl: Any?,
            val supportHemTypeList: List<String>?,
            val supportHemTypes: String?,
            val tailorServiceSwitch: Any?,
            val taobaoID: Any?,
            val timeLimitedBegin: Any?,
            val timeLimitedEnd: Any?,
            val weight: Any?,
            val workmanshipScore: Any?,
            val material: String?,
            val originPlaceSummary: String?
        ) {
            // Holds one entry of colorList. All four fields are nullable, so a color can arrive
            // without a chip image or a style. Callers must handle each field being absent on its
            // own.
            data class Color(
                val chipPic: String?,
                val colorNo: String?,
                val style: String?,
                val styleText: String?
            )
            // Holds one front-end attribute group from frontList. A group pairs a code and a name
            // with its list of values. semiValues may be null or empty, so a group can carry a
            // name and no values at all.
            data class Front(
                // 属性码
                val semiAttrCode:String?,
                // 属性名
                val semiName: String?,
                // 具体属性值集合
                val semiValues:List<FrontSemiValue>?
            ){
                /**
                 * Holds a single value inside an attribute group. Both the display text and its
                 * code are nullable. Code that matches on semiValueCode must allow for a value
                 * that has text but no code.
                 */
                data class FrontSemiValue(
                    // 具体属性值
                    val semiValue: String?,
                    // 属性值码
                    val semiValueCode: String?
                )
            }
        }
    }
    }
}
