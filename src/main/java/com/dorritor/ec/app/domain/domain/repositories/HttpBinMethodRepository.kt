/*
 * Declares four parameterless suspend calls: two GETs, returning HttpBinResponse and TestBean, and
 * form and JSON posts returning their own bean types.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.TestBean
import com.dorritor.ec.app.domain.data.datamapping.TestPostFormBean
import com.dorritor.ec.app.domain.data.datamapping.TestPostJsonBean
import com.dorritor.ec.app.domain.domain.entities.HttpBinResponse

interface HttpBinMethodRepository {

    suspend fun get(): DataResult<HttpBinResponse>

    suspend fun getJson(): DataResult<TestBean>

    /**
     * No arguments are taken, so any request body must be built by the implementation.
     */
    suspend fun postForm(): DataResult<TestPostFormBean>

    suspend fun postJson(): DataResult<TestPostJsonBean>

}
