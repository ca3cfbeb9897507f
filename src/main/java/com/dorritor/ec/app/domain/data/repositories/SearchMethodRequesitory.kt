/*
 * Runs the search-related HTTP calls on the IO dispatcher and turns every outcome into a
 * DataResult instead of throwing. Each method follows the same path: it builds a JSON request body
 * with Gson where the endpoint needs one, calls a lazily created service, and sorts the response
 * into one of three cases. A successful response with a non-null body is wrapped directly or after
 * mapping to an entity. A null body becomes FailureResponse(0, "Response is Empty"), and a non-2xx
 * response becomes a FailureResponse carrying the HTTP code and the error body text. Any exception
 * becomes a failure built from that exception. No call order is required, because each service is
 * created on first use.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.google.gson.Gson
import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.createFailure
import com.dorritor.ec.app.domain.data.datamapping.search.AssociativeWordDTO
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.repositories.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Takes no constructor arguments; both services are built by factory methods it gets from
 * BaseRemoteRepository.
 */
class SearchMethodRequesitory @Inject constructor(
) : BaseRemoteRepository(), SearchRepository {

    /**
     * Created once, on the first call that touches it, and shared by every method except
     * getNewHotVerifySkip.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Built with the JSON factory and used only by getNewHotVerifySkip.
     */
    private val jsonServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createJsonServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Returns the category DTO exactly as the service parsed it, with no mapping step.
     */
    override suspend fun getCategoryCodes(code: String): DataResult<CategoryCodesDTO> =
        withContext(Dispatchers.IO) {
            try {

                val result = httpBinMethodServiceForOneCode.getCategories(
                    categoryCode = code
                )
                // isSuccessful covers only 2xx codes, so a success with a null body still lands in
                // the empty-response failure.
                if (result.isSuccessful) {
                    val data = result.body()

                    data?.let {
                        DataResult(it)
                    } ?: run {
                        // Code 0 never comes from HTTP, so callers can tell an empty body apart
                        // from a server error.
                        DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                    }
                } else {
                    // Reads the error body as text, falling back to an empty string, so a 500 with
                    // no body yields FailureResponse(500, "").
                    DataResult(
                        createFailure(
                            FailureResponse(
                                result.code(),
                                result.errorBody()?.string() ?: ""
                            )
                        )
                    )
                }

            } catch (ex: Exception) {
                // Network and parsing exceptions do not propagate to the caller; they are printed
                // and wrapped through the createFailure overload that takes an exception.
                ex.printStackTrace()
                DataResult(createFailure(ex))
            }
        }

    override suspend fun getSearch(params: SearchBody): DataResult<SearchEntity> = withContext(Dispatchers.IO) {
        try {
            // The JSON media type is parsed from the literal; if parsing fails, toMediaTypeOrNull
            // returns null and the body is sent with no content type.
            val MEDIA_TYPE = "application/Json".let { "application/Json".toMediaTypeOrNull() }

            // Gson serialises the whole SearchBody, so the field names in the request follow the
            // property names Gson sees.
            val jsonString = Gson().toJson(params)
            val body = jsonString.toRequestBody(MEDIA_TYPE)

            val result = httpBinMethodServiceForOneCode.getSearch(body)

            if (result.isSuccessful)
                result.body()?.let {
                    // Maps the transport object to the domain SearchEntity before wrapping it.
                    DataResult(it.toSearchEntity())
                } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            else  DataResult(
                    createFailure(
                        FailureResponse(
                            result.code(),
                            result.errorBody()?.string() ?: ""
                        )
                    )
                )
        }
        catch (e: Exception) {
            e.printStackTrace()
            DataResult(createFailure(e))
        }
    }

    /**
     * Builds the same request and maps the result the same way as getSearch, but sends it to the
     * searchByBundle endpoint.
     */
    override suspend fun searchByBundle(params: SearchBody): DataResult<SearchEntity> = withContext(Dispatchers.IO)  {
        try {
            val MEDIA_TYPE = "application/Json".let { "application/Json".toMediaTypeOrNull() }

            val jsonString = Gson().toJson(params)
            val body = jsonString.toRequestBody(MEDIA_TYPE)

            val result = httpBinMethodServiceForOneCode.searchByBundle(body)

            if (result.isSuccessful)
                result.body()?.let {
                    DataResult(it.toSearchEntity())
                } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            else DataResult(
                    createFailure(
                        FailureResponse(
                            result.code(),
                            result.errorBody()?.string() ?: ""
                        )
                    )
                )

        }
        catch (e: Exception) {
            e.printStackTrace()
            DataResult(createFailure(e))
        }
    }

    override suspend fun getAssociativeWord(word: String): DataResult<AssociativeWordDTO>  = withContext(Dispatchers.IO) {
        try {
            val MEDIA_TYPE = "application/Json".let { "application/Json".toMediaTypeOrNull() }
            // Wraps the single word in a map, so the word "shoe" is sent as {"word":"shoe"}.
            val jObject = HashMap<String, String>()
            jObject["word"] = word
            val jsonString = Gson().toJson(jObject)
            val body = jsonString.toRequestBody(MEDIA_TYPE)

            val result = httpBinMethodServiceForOneCode.getAssociativeWord(body)

            if (result.isSuccessful)
                result.body()?.let {
                    DataResult(it)
                } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            else DataResult(
                    createFailure(
                        FailureResponse(
                            result.code(),
                            result.errorBody()?.string() ?: ""
                        )
                    )
                )

        }
        catch (e: Exception) {
            e.printStackTrace()
            DataResult(createFailure(e))
        }
    }

    /**
     * Shares getSearch's body building and result mapping, but calls the classify endpoint.
     */
    override suspend fun getClassifySearch(params: SearchBody): DataResult<SearchEntity>  = withContext(Dispatchers.IO) {
        try {
            val MEDIA_TYPE = "application/Json".let { "application/Json".toMediaTypeOrNull() }

            val jsonString = Gson().toJson(params)
            val body = jsonString.toRequestBody(MEDIA_TYPE)

            val result = httpBinMethodServiceForOneCode.getClassifySearch(body)

            if (result.isSuccessful)
                result.body()?.let {
                    DataResult(it.toSearchEntity())
                } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            else {
                // A failed response keeps its HTTP code, for example 404, and its error text for
                // the caller.
                DataResult(
                    createFailure(
                        FailureResponse(
                            result.code(),
                            result.errorBody()?.string() ?: ""
                        )
                    )
                )
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            DataResult(createFailure(e))
        }
    }

    /**
     * Sends no request body and maps the reply through toHotSearchEntity; unlike the earlier
     * methods, it prints no stack trace on exceptions.
     */
    override suspend fun getNewHotVerify(): DataResult<NewHotSearchEntity>  = withContext(Dispatchers.IO) {
        try {
            val result = httpBinMethodServiceForOneCode.getNewHotSearch()

            if (result.isSuccessful)
                result.body()?.let {
                    DataResult(it.toHotSearchEntity())
                } ?: DataResult(createFailure(FailureResponse(0, "Response is Empty")))
            else DataResult(
                    createFailure(
                        FailureResponse(
                            result.code(),
                            result.errorBody()?.string() ?: ""
                        )
                    )
                )
        }
        catch (e: Exception) {
            DataResult(createFailure(e))
        }
    }

    /**
     * Returns the list of responses exactly as received, without converting it to a domain entity.
     */
    override suspend fun getNewHotVerifySkip(): DataResult<MutableList<NewHotSearchEntity.Resp>>  = withContext(Dispatchers.IO) {
        try {
            // Passes apiLanguage as the only argument.
            val result = jsonServiceForOneCode.getNewHotSearchSkip(apiLanguage)

            if (result.isSuccessful) {
                val rawData = result.body()

                rawData?.let {
                    DataResult(rawData)
                } ?: run {
                    DataResult(createFailure(FailureResponse(0, "Response is Empty")))
                }
            } else {
                // Reads the error text once and falls back to an empty string when no error body
                // exists.
                val errorResponse = result.errorBody()?.string() ?:""
                DataResult(createFailure(FailureResponse(result.code(), errorResponse)))
            }
        }
        catch (e: Exception) {
            DataResult(createFailure(e))
        }
    }
}
