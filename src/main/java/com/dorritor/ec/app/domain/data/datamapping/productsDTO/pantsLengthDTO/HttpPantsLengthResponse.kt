package com.dorritor.ec.app.domain.data.datamapping.productsDTO.pantsLengthDTO

/**
 * 批量获取裤长服务选项变更Response
 */
data class HttpPantsLengthResponse(
        /**
         * 转单提醒文案
         */
        var afterCopy: String?,
        /**
         * 售后是否开启
         */
        var afterSaleSwitch: String?,
        /**
         * 关联商品是否开启
         */
        var associativeSwitch: String?,
        /**
         * 客服推荐尺码是否开启
         */
        var caseServiceSwitch: String?,
        /**
         * 收藏是否开启
         */
        var collectionSwitch: String?,

        /**
         * 当前新客优惠券的ID
         */
        var couponId: String?,

        /**
         * 新客优惠券是否开启
         */
        var couponSwitch: String?,

        /**
         * 员工自提开关是否开启
         */
        var employeePickUpSwitch: String?,

        /**
         * 可穿尺码目前符合条件的礼包单号
         */
        var giftCase: String?,

        /**
         *  是否是大促
         */
        var isBigPromotion: String?,

        /**
         * 是否选择了指定属性颜色
         */
        var isColorSwitch: String?,

        /**
         *  抽签开关
         */
        var isDrawSwitch: String?,

        /**
         *  是否是高峰活动
         */
        var isPeakPromotion: String?,

        /**
         * 可穿尺码是否开启
         */
        var isRecommendedSize: String?,

        /**
         * 是否是新用户
         */
        var newMemberSwitch: String?,
        /**
         * 购物车下单提示文案
         */
        var orderCopy: String?,
        /**
         * 是否展示下单
         */
        var orderSwitch: String?,
        /**
         * 指定自提点是否开启
         */
        var pickUpPointSwitch: String?,
        /**
         * 预售服务是否开启
         */
        var presaleServiceSwitch: String?,
        /**
         * 修订版本号
         */
        var revision: String?,
        /**
         * 相似商品是否开启
         */
        var similarSwitch: String?,

        /**
         * 副标题颜色
         */
        var subtitleColor: String?,
        /**
         * 定制服务是否开启
         */
        var tailorServiceSwitch: String?
)
