/*
 * Contract for registering with the EC backend, reading the cart item count, and removing a device
 * id and user data by member id.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse

/**
 * getEcRegister and delMemberId share one response type, and getShoppingCarNum is also declared on
 * CmsConfigRepository.
 */
interface EcRegisterMethodRepository {

    /**
     * 登录
     *
     * @param params
     */
    suspend fun getEcRegister(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse>

    /**
     * 获取购物车商品数量
     */
    suspend fun getShoppingCarNum(): DataResult<Int>

    /**
     * 根据memberid删除设备id及用户信息
     * @param params
     */
    suspend fun delMemberId(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse>

}
