/*
 * Asks getProductInfoAndImg for one product by sending its pid as a single-element JSON array,
 * then wraps the reply in a DataResult. The request stage and the reply stage each have their own
 * try, so exceptions from either become failures. A null body on success gives FailureResponse
 * code 0, and an error status gives its code with the error body text.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageAndImgResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ProductsSitRepository.getProductsInfoAndImgPage(
    pid: String
): DataResult<HttpHomePageAndImgResponse> {
    val response = try {
        val styleNumberList = ArrayList<String>()
        styleNumberList.add(pid)
        val mediaType = "application/Json".toMediaTypeOrNull()
        // Gson serialises the list as a JSON array of strings, so pid "A1" is sent as ["A1"], not
        // as a bare string or an object.
        val jsonStyleNumber: String = Gson().toJson(styleNumberList)
        val body: RequestBody = jsonStyleNumber.toRequestBody(mediaType)
        httpProductsServiceDUQForOneCode.getProductInfoAndImg(body)
    } catch (e: Exception) {
        return DataResult.failure(e)
    }
    return try {
        if (response.isSuccessful) {
            val success = response.body()

            if (success != null) {
                DataResult.success(success)
            } else {
                DataResult.failure(FailureResponse(0, "Response is Empty"))
            }
        } else {

            val errorCode = response.code()
            // Reading the error body as a string can throw, and the catch below turns that into a
            // failure too.
            val errorResponse = response.errorBody()?.string() ?: ""
            DataResult.failure(FailureResponse(errorCode, errorResponse))
        }
    } catch (e: Exception) {
        DataResult.failure(e)
    }
}
