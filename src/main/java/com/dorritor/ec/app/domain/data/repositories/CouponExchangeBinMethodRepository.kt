/*
 * Requests a coupon exchange by number from a remote HTTP service and wraps the outcome in a
 * DataResult. The call runs on the IO dispatcher through a lazily created service. A converted
 * body, an empty successful reply (a failure with code 0), an HTTP error (a failure with its code
 * and error body text) and any thrown exception each become a DataResult rather than leaving the
 * method as an error.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.coupon.exchange.ExchangeDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponExchangeBinResponse
import com.dorritor.ec.app.domain.domain.repositories.CouponExchangeMethodRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponExchangeBinMethodRepository @Inject constructor() : BaseRemoteRepository(),
    CouponExchangeMethodRepository {

    override suspend fun getCouponExchangeResponse(
        headerParams: Map<String, String>,
        number: String
    ): DataResult<HttpCouponExchangeBinResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Only number is sent to the service call.
                val response = httpBinMethodServiceForOneCode.getCouponExchangeResponse(number)
                if (response.isSuccessful) {
                    val data: ExchangeDTO? = response.body()
                    if (data != null) {
                        // Mapping through toHttpCouponExchange sits inside the try, so its
                        // exceptions also end as failures.
                        DataResult(data.toHttpCouponExchange())
                    } else DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                } else {
                    DataResult(
                        createFailure(
                            FailureResponse(
                                response.code(),
                                response.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }
            } catch (exception: Exception) {
                DataResult(createFailure(exception))
            }
        }
    }

    /**
     * Created on first use and kept for the life of this repository instance.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }
}
