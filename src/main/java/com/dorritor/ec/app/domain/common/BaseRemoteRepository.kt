/*
 * Builds Retrofit service proxies for the app's remote APIs. Each one gets a newly built
 * OkHttpClient with body logging in debuggable builds, 30-second timeouts and an interceptor that
 * adds headers such as User-Agent, Langcode and a bearer token read from appConfig. The
 * interceptors also show a toast when NetUtils reports no network, and open the limit dialog when
 * a 503 carries an over-limit header. Several factories answer a 401 by blocking on a separate
 * refresh-token GET, storing the new tokens in appConfig and replaying the request with the token
 * read again. The push factory instead signs each request with an MD5 of fields taken from the
 * JSON body and retries non-2xx replies. Base URLs come from appConfig unless the companion's
 * fieldTest or fieldTestJson strings are non-empty.
 */
package com.dorritor.ec.app.domain.common

import android.content.pm.ApplicationInfo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.dorritor.ec.app.domain.data.datamapping.refreshToken.RefreshTokenDTO
import com.dorritor.ec.app.domain.utils.NetUtils
import velronia.c
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

/**
 * Subclasses call the create* factories to get service proxies. Every factory and most properties
 * read appConfig, so injection must be done before the first call. Each call builds a new
 * OkHttpClient and Retrofit instance, and nothing is cached between calls.
 */
open class BaseRemoteRepository {
    /**
     * The mutable strings here are shared by the whole process. Setting one of them changes the
     * base URL of every service built after that point, but not of services already created.
     */
    companion object {
        var test = "https://dev-ext-api.shop.example/tw"
        const val jsonTest = "https://dev-ext-pc.shop.example/tw"
        /**
         * Used as the base of createCertonaService, and fieldTest does not affect it. Retrofit
         * rejects a base URL that does not end in '/', and this one does.
         */
        const val CERTONA_URL  = "https://www.res-x.com/ws/"
        /**
         * Empty means getBaseUrl returns appConfig.apiBaseURL. Any non-empty value replaces it for
         * every later factory call that uses getBaseUrl.
         */
        var fieldTest = ""
        /**
         * Same rule as fieldTest, but for getBaseStaticStaUrl and so for the two JSON factories.
         */
        var fieldTestJson = ""
        /**
         * Both spellings are looked up in the header map of 503 responses. If either is present,
         * appConfig.showLimitDialog is called, and the response is still returned unchanged.
         */
        const val LIMIT_KEY = "Ec-Over-Limit"
        const val LIMIT_KEY_LOW = "ec-over-limit"
    }
    /**
     * Field-injected. Reading it before injection throws UninitializedPropertyAccessException,
     * which would surface from any factory or from netState, userAgent or appLanguage.
     */
    @Inject
    lateinit var appConfig: AppConfig
    /**
     * The value is read when a factory builds its Retrofit, and the factory appends "a/" to it.
     * Example: with fieldTest empty, the result is appConfig.apiBaseURL plus "a/"; with fieldTest
     * set to some URL X, it is X plus "a/".
     */
    private fun getBaseUrl() : String {
        return when (fieldTest.isEmpty()) {
                true -> appConfig.apiBaseURL//正式接口
            false -> fieldTest//测试接口
        }
    }

    /**
     * Unlike getBaseUrl, the JSON factories use this value as is, with no "a/" appended.
     */
    private fun getBaseStaticStaUrl() : String{//key为json的域名
        return when (fieldTestJson.isEmpty()) {
            true -> appConfig.apiStaticBaseUrl
            false -> fieldTestJson
        }
    }

    /**
     * The type argument picks how requests are signed. "topic" sends the request unchanged, "bind"
     * and "unbind" add MD5 sign headers, and any other string is treated as a receipt. The base
     * URL is always appConfig.appPushBaseURL, so fieldTest has no effect here.
     */
    fun <T> createServiceForHKPush(serviceType: Class<T>, type : String): T {//HK推送
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // This interceptor is added before the signing one, so it logs each request as it enters
        // the chain, before the headers from the next interceptor are added.
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // This counter lives on the interceptor object, so every call through this client
                // shares it. Both exits of intercept set it back to 0.
                var retryCount = 0
                val maxRetries = 3

                override fun intercept(chain: Interceptor.Chain): Response {
                    // One clock read serves both the signed string and the timestamp header, so
                    // both always carry the same millisecond value.
                    val time = System.currentTimeMillis()
                    val buffer = Buffer()
                    // The whole body is copied into memory to read the signing fields. With no
                    // body the buffer stays empty, and JSONObject then throws on the empty string
                    // before any request is sent. This happens even for "topic".
                    chain.request().body?.writeTo(buffer)
                    // On Android the default charset is UTF-8.
                    val charset = Charset.defaultCharset()
                    val jsonObject = JSONObject(buffer.readString(charset))

                    // Declared var because the retry loop below replaces it with a rebuilt copy.
                    var request = when (type) {
                        "topic" -> chain.request().newBuilder()
                            .build()
                        "bind" -> {
                            // Bind signing: these six entries go through NetUtils.formatUrlParam
                            // with its flag set to true. The key "push_system" is appended to that
                            // result and the whole string is hashed with NetUtils.md5.
                            val data = HashMap<String,String>()
                            // org.json getString throws if memberId is missing. This is outside
                            // the try below, so the exception leaves intercept and the request is
                            // never sent.
                            val memberId = jsonObject.getString("memberId")
                            data["memberid"] = memberId
                            data["source"] = "android"
                            data["time"] = time.toString()
                            data["lang"] = appLanguage
                            data["token"] = appConfig.firebaseToken
                            // This path appears only inside the signed data. The request URL
                            // itself is not changed.
                            data["url"] = "/api/push/push_register/"
                            val str = NetUtils.formatUrlParam(data, true)
                            // The same key is appended to the signed string and also sent as the
                            // appkey header.
                            val appKey = "push_system"
                            val signSource =StringBuilder()
                            signSource.append(str).append(appKey)//字符拼接sign
                            Timber.e("----------------------------------- bind sign  "+signSource.toString())
                            val md5Sign = NetUtils.md5(signSource.toString())
                            Timber.e("----------------------------------- bind sign  "+md5Sign)

                            // addHeader appends rather than replaces, so a caller that already set
                            // one of these names sends it twice.
                            chain.request().newBuilder()
                                .addHeader("weblogid","")
                                .addHeader("appkey",appKey)
                                .addHeader("source","android")
                                .addHeader("timestamp",time.toString())
                                .addHeader("sign",md5Sign)
                                .build()
                        }
                        "unbind" -> {
                            // Unbind signing skips formatUrlParam and concatenates in a fixed
                            // order: memberId, time, the fixed path, then the key. Example:
                            // memberId "42" and time 1000 give "421000", followed by the path and
                            // "push_system".
                            val signSource = StringBuilder()
                            signSource.append(jsonObject.getString("memberId"))
                                .append(time.toString())
                                .append("/api/push/push_no_register")
                                .append("push_system")
                            val md5Sign = NetUtils.md5(signSource.toString())
                            Timber.e("----------------------------------- unbind sign  "+md5Sign)
                            // Only timestamp and sign are added. Unlike bind, no appkey or source
                            // header is sent.
                            chain.request().newBuilder()
                                .addHeader("timestamp",time.toString())
                                .addHeader("sign",md5Sign)
                                .build()
                        }
                        else -> {//回执 sign
                            // Receipt signing reads member_id, push_id and status, in snake case,
                            // unlike the memberId used by bind and unbind. If any of them is
                            // missing, getString throws before the request is sent.
                            val data = HashMap<String,String>()
                            val memberId = jsonObject.getString("member_id")
                            data["member_id"] = memberId
                            data["time"] = time.toString()
                            data["url"] = "/api/push/push_receipt/"
                            val pushId = jsonObject.getString("push_id")
                            data["push_id"] = pushId
                            data["platform"] = "1"
                            val status = jsonObject.getString("status")
                            data["status"] = status
                            val str = NetUtils.formatUrlParam(data, true)
                            val appKey = "push_system"
                            //字符拼接sign
                            val signSource = StringBuilder()
                            signSource.append(str).append(appKey)
                            Timber.e("----------------------------------- receipt sign  "+signSource.toString())
                            val md5Sign = NetUtils.md5(signSource.toString())
                            Timber.e("----------------------------------- receipt sign  "+md5Sign)

                            chain.request().newBuilder()
                                .addHeader("timestamp",time.toString())
                                .addHeader("sign",md5Sign)
                                .build()
                        }
                    }


                    // Having no network only shows the toast. The request still goes on to
                    // chain.proceed, which will usually fail and then land in the catch below.
                    if(!netState){
                        appConfig.showNetTErrorToast()
                    }
                    // retry until a 2xx response or maxRetries attempts
                    var response: Response? = null
                    try {
                        // Example: attempts returning 500, 500, then 200 set retryCount to 1, then
                        // 2, then to maxRetries, and the 200 is returned. If all three attempts
                        // are non-2xx, the third response is returned rather than an exception.
                        while (retryCount < maxRetries) {
                            // The failed response from the previous pass is closed before trying
                            // again. On the first pass response is still null, so nothing is
                            // closed.
                            response?.close()
                            response = chain.proceed(request)
                            if (response.isSuccessful && response.code >= 200 && response.code < 300) {
                                // Setting the counter to maxRetries, rather than breaking, ends
                                // the loop at the next condition check. The 2xx response is left
                                // open and returned.
                                retryCount = maxRetries
                                continue
                            }
                            retryCount++
                            request = request.newBuilder().build()
                        }
                        // Reset before returning so the shared counter starts at 0 on the next
                        // call.
                        retryCount = 0
                        return response!!
                    } catch (e: Exception) {
                        // Any exception from proceed inside the loop leads to exactly one more
                        // attempt outside the try. If that attempt also throws, the exception
                        // propagates to the caller.
                        retryCount = 0
                        return chain.proceed(request.newBuilder().build())
                    }
                }
            })
        val client = c.a(httpClient)
        // Retrofit tries converters in the order they are added. Scalars therefore handles String
        // and primitive types, and Gson handles everything else.
        val retrofit = Retrofit.Builder()
            .baseUrl(appConfig.appPushBaseURL)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()


        return retrofit.create(serviceType)
    }
    /**
     * uCode is always sent in its header, even when it is the empty default. The bearer token is
     * added only while the stored login flag is true. This variant has no 401 handling and no
     * no-network toast.
     */
    fun <T> createServiceL4(serviceType: Class<T>, uCode : String = ""): T {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val isLoginState = appConfig.getLoginStateSp("loginState",false)
                Timber.d("appConfig.appName: " + appConfig.appName)
                val request = chain.request()
                val completeRequest = request.newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .addHeader("x-CNPF-Akamai-vp-limit-productId", uCode)
                    .addHeader("Langcode", appLanguage)
                    .apply {
                        // The token is read at request time. An empty stored token produces the
                        // value "bearer " with nothing after it.
                        if(isLoginState) addHeader("authorization", "bearer " + appConfig.getTokenSP("token","").toString())
                    }
                    .build()
                val response = chain.proceed(completeRequest)

                // The dialog is a side effect only. The 503 response is returned to Retrofit as it
                // is.
                if (response.code == 503) {
                    if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                        response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                    ) {
                        appConfig.showLimitDialog()
                    }
                }
                response
        }
        val client = c.a(httpClient)
        val retrofit = Retrofit.Builder()
            .baseUrl(getBaseUrl() + "a/")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(serviceType)
    }
    /**
     * Recomputed on every read through NetUtils, with no caching, so each interceptor sees the
     * state at the moment of the request.
     */
    val netState: Boolean get() = NetUtils.getNetState(appConfig.getAppContext())
    /**
     * BODY logs full requests and responses only when the app is debuggable. Otherwise NONE turns
     * logging off. The mask test is evaluated as (flags and FLAG_DEBUGGABLE) != 0.
     */
    private val logLevel: HttpLoggingInterceptor.Level
        get() = if (appConfig.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    /**
     * The token is always sent, whatever the login flag says. An exact 200 marks the user as
     * logged in. A 401 triggers loginStateRefreshTokenForOneCode and one replay, and the replay's
     * response is returned without looking at its code, so a second 401 reaches the caller.
     */
    fun <T> createServiceLoginStateForOneCode(serviceType: Class<T>): T {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                Timber.d("token++++-------- ---" + userAgent)
                val request = chain.request()
                    .newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .addHeader(
                        "authorization",
                        "bearer " + appConfig.getTokenSP("token", "").toString()
                    )
                    .addHeader("Langcode", appLanguage)
                    .build()
                if(!netState) {
                    appConfig.showNetTErrorToast()
                }
                var response = chain.proceed(request)
                when (response.code) {
                    200 -> {
                        // Only code 200 sets the flag. Other 2xx codes leave it unchanged.
                        appConfig.setLoginStateSp("loginState", true)
                    }
                    401 -> {
                        // The 401 response must be closed before proceeding again on the same
                        // chain.
                        response.close()
                        // Runs synchronously on this network thread. When it returns, either new
                        // tokens are stored or the failure path has run.
                        loginStateRefreshTokenForOneCode()
                        // The replay starts from chain.request(), the caller's original request,
                        // not from the already-decorated one, so addHeader does not duplicate
                        // headers. The token is read again so the refreshed value is used.
                        response = chain.proceed(
                            chain.request().newBuilder().addHeader("User-Agent", userAgent)
                                .addHeader("authorization", "bearer " + appConfig.getTokenSP("token", "").toString())
                                .addHeader("Langcode", appLanguage)
                                .build()
                        )
                    }
                    503 -> {
                        if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                            response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                        ) {
                            appConfig.showLimitDialog()
                        }
                    }
                    else -> {
                        Timber.d("response code on error" + response + ".code")
                    }
                }
                response
        }
        val client = c.a(httpClient)
        val retrofit = Retrofit.Builder()
            .baseUrl(getBaseUrl() + "a/")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()


        return retrofit.create(serviceType)
    }

    /**
     * Sends the stored bearer token on every request. isLimit set to false suppresses the limit
     * dialog on 503. A 401 is handled with refreshTokenForOneCode and one replay, but unlike the
     * login-state variant, a 200 does not touch the login flag.
     */
    fun <T> createServiceForOneCode(serviceType: Class<T>, isLimit: Boolean = true): T {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                Timber.d("token++++-------- ---" + userAgent)
                val request = chain.request()
                    .newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .addHeader("authorization", "bearer " + appConfig.getTokenSP("token", "").toString()
                    )
                    .addHeader("Langcode", appLanguage)
                    .build()
                if(!netState) {
                    appConfig.showNetTErrorToast()
                }
                var response = chain.proceed(request)
                when (response.code) {
                    401 -> {
                        response.close()
                        // A blocking refresh on the current thread. On failure it calls
                        // onRefreshTokenFailed and still returns, so the replay below goes out
                        // with whatever token is stored.
                        refreshTokenForOneCode {}
                        runBlocking(Dispatchers.Main) {}
                        // Rebuilt from the original request so headers are not doubled, and the
                        // token is read again after the refresh.
                        response = chain.proceed(chain.request().newBuilder().addHeader("User-Agent", userAgent)
                            .addHeader("authorization", "bearer " + appConfig.getTokenSP("token", "").toString())
                            .addHeader("Langcode", appLanguage)
                            .build())
                    }
                    503 -> {
                        if(isLimit) {
                            if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                                response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                            ) {
                                appConfig.showLimitDialog()
                            }
                        }
                    }
                }
                response
        }
        val client = c.a(httpClient)
        val retrofit = Retrofit.Builder()
            .baseUrl(getBaseUrl() + "a/")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceType)
    }

    /**
     * Same flow as createServiceForOneCode, plus a Cookie header from getSMSCookie on both the
     * first attempt and the 401 replay. The limit dialog cannot be switched off here.
     */
    fun <T> createServiceWithCookieForOneCode(serviceType: Class<T>): T {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                Timber.d("token++++-------- ---" + userAgent)
                val request = chain.request()
                    .newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .addHeader("authorization", "bearer " + appConfig.getTokenSP("token", "").toString())
                    .addHeader("Langcode", appLanguage)
                    .addHeader("Cookie",appConfig.getSMSCookie("cookie",""))
                    .build()

                if(!netState) {
                    appConfig.showNetTErrorToast()
                }
                var response = chain.proceed(request)
                when (response.code) {
                    401 -> {
                        response.close()
                        refreshTokenForOneCode {}
                        runBlocking(Dispatchers.Main) {}
                        response = chain.proceed(chain.request().newBuilder().addHeader("User-Agent", userAgent)
                            .addHeader("authorization", "bearer " + appConfig.getTokenSP("token", "").toString())
                            .addHeader("Langcode", appLanguage)
                            .addHeader("Cookie",appConfig.getSMSCookie("cookie",""))
                            .build())
                    }
                    503 -> {
                        if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                            response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                        ) {
                            appConfig.showLimitDialog()
                        }
                    }
                }
                response
        }
        val client = c.a(httpClient)
        val retrofit = Retrofit.Builder()
            .baseUrl(getBaseUrl() + "a/")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceType)
    }

    /**
     * Example: appName "Shop" and version "2.1" give "Android Shop/2.1". The value is recomputed
     * on every read.
     */
    private val userAgent: String
        get() = "Android ".plus(appConfig.appName).plus("/").plus(appConfig.version)

    val apiLanguage : String get() = appConfig.apiLanguage

    /**
     * The argument passed to getAppLanguage is "zh_TW" when appConfig.isTW() is true and "zh_HK"
     * otherwise. The result goes into every Langcode header and into the bind signature.
     */
    internal val appLanguage : String get() = appConfig.getAppLanguage(if(appConfig.isTW()) "zh_TW" else "zh_HK")

   /**
    * A refresh token that is null, empty, "null" in any letter case, or "1" ends at
    * onRefreshTokenFailed, with no network call. Otherwise a blocking GET fetches new tokens. The
    * status code is not checked: the body is parsed whatever it is, and only an exception while
    * parsing or saving counts as failure.
    */
   private fun refreshTokenForOneCode(callback: () -> Unit) {
        val refreshTokenSP = appConfig.getRefreshTokenSP("refreshToken", "")
        if (refreshTokenSP.isNullOrEmpty() ||
            "null".equals(refreshTokenSP,true) ||
            "1" == refreshTokenSP
        ) {
            appConfig.onRefreshTokenFailed {}
            return
        }
        // A client separate from the calling service, so the refresh request carries no
        // authorization header and cannot itself re-enter 401 handling.
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        // FirebasePerfOkHttpClient.execute wraps the synchronous OkHttp execute for performance
        // tracing. It sits outside the try, so an IOException here propagates up to the
        // interceptor that called this method.
        val refreshResponse = FirebasePerfOkHttpClient.execute(
            c.a(builder.addInterceptor(loggingInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor {
                    if(!netState) {
                        appConfig.showNetTErrorToast()
                    }
                    val response = it.proceed(it.request())
                    if (response.code == 503) {
                        if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                            response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                        ) {
                            appConfig.showLimitDialog()
                        }
                    }
                    return@addInterceptor response
                })
                .newCall(
                    Request.Builder()
                        .url(getBaseUrl() + "a/" +
                                "member/refresh/access-token?refreshToken=".plus(refreshTokenSP))
                        .addHeader("User-Agent", userAgent)
                        .addHeader("Langcode", appLanguage)
                        .get()
                        .build()
                )
        )
        try {
            // body.string() reads the body and closes it. If toRefreshToken yields null, null is
            // passed to both save calls.
            val res =
                Gson().fromJson(refreshResponse.body?.string(), RefreshTokenDTO::class.java).toRefreshToken()
            appConfig.apply {
                saveTokenForHeadTokenSP("token", res?.access_token)
                saveTokenForHeadRefreshTokenSP(
                    "refreshToken",
                    res?.refresh_token
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            appConfig.apply {
                // On failure the stored user name is cleared before onRefreshTokenFailed runs.
                saveUserNameSP("userName", "")
                onRefreshTokenFailed {}
            }
        }
    }

    /**
     * Same sentinel checks and refresh GET as refreshTokenForOneCode, but it also updates the
     * login flag: true after the tokens are saved, false on a parse failure. The early return when
     * there is no usable refresh token leaves the flag unchanged.
     */
    private fun loginStateRefreshTokenForOneCode() {
        val refreshTokenSP = appConfig.getRefreshTokenSP("refreshToken", "")
        if (refreshTokenSP.isNullOrEmpty() ||
            "null".equals(refreshTokenSP, true) ||
            "1" == refreshTokenSP
        ) {
            appConfig.apply {
                onRefreshTokenFailed()
            }
            return
        }

        // Synchronous, and outside the try, so a network exception reaches the calling interceptor
        // rather than the failure branch.
        val refreshResponse = FirebasePerfOkHttpClient.execute(
            c.a(OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().apply { level = logLevel })
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor {
                    if (!netState) {
                        appConfig.showNetTErrorToast()
                    }
                    // also returns the response unchanged after checking it. The limit check needs
                    // both the 503 code and one of the header names.
                    it.proceed(it.request()).also { response ->
                        if (response.code == 503 &&
                            (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                                    response.headers.toMultimap().containsKey(LIMIT_KEY_LOW))
                        ) {
                            appConfig.showLimitDialog()
                        }
                    }
                })
                .newCall(
                    Request.Builder()
                        .url("${getBaseUrl()}a/member/refresh/access-token?refreshToken=$refreshTokenSP")
                        .addHeader("User-Agent", userAgent)
                        .addHeader("Langcode", appLanguage)
                        .get()
                        .build()
                )
        )

        try {
            Gson().fromJson(refreshResponse.body?.string(), RefreshTokenDTO::class.java)
                .toRefreshToken()
                .also { res ->
                    appConfig.apply {
                        saveTokenForHeadTokenSP("token", res?.access_token)
                        saveTokenForHeadRefreshTokenSP("refreshToken", res?.refresh_token)
                        // Written after both tokens are saved, so the flag turns true only once
                        // the new tokens are stored.
                        setLoginStateSp("loginState", true)
                    }
                }
        } catch (e: Exception) {
            appConfig.apply {
                onRefreshTokenFailed()
                // Written after onRefreshTokenFailed returns, so anything that runs inside that
                // call still sees the earlier flag value.
                setLoginStateSp("loginState", false)
            }
        }
    }


    /**
     * Adds only User-Agent, with no language, token or no-network toast. The base is the fixed
     * companion constant, so fieldTest does not redirect it.
     */
    fun <T> createCertonaService(serviceType: Class<T>): T {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                    .newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .build()
                    val response = chain.proceed(request)
                    if (response.code == 503) {
                        if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                            response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                        ) {
                            appConfig.showLimitDialog()
                        }
                    }
                    return@addInterceptor response
        }
        val client = c.a(httpClient)
        val retrofit = Retrofit.Builder()
            .baseUrl(CERTONA_URL)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceType)
    }

    /**
     * No authorization header is sent, so this service never triggers a token refresh. isLimit set
     * to false suppresses the limit dialog on 503.
     */
    fun <T> createStylingServiceForOneCode(serviceType: Class<T>, isLimit: Boolean = true): T {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                Timber.d("appConfig.appName: " + appConfig.appName)
                val request = chain.request()
                    .newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .addHeader("Langcode", appLanguage)
                    .build()
                if(!netState) {
                    appConfig.showNetTErrorToast()
                }
                var response = chain.proceed(request)
                // Both conditions must hold. With isLimit false, a 503 is returned without the
                // header lookup.
                if (response.code == 503 && isLimit) {
                    if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                        response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                    ) {
                        appConfig.showLimitDialog()
                    }
                }
                return@addInterceptor response
            }
        val client = c.a(httpClient)
        val retrofit = Retrofit.Builder()
            .baseUrl(getBaseUrl() + "a/")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceType)
    }
    /**
     * Uses getBaseStaticStaUrl with no "a/" appended, so fieldTestJson, not fieldTest, decides the
     * host. Sends User-Agent and Langcode but no token.
     */
    fun <T> createJsonServiceForOneCode(serviceType: Class<T>): T {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                Timber.d("appConfig.appName: " + appConfig.appName)
                val request = chain.request()
                    .newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .addHeader("Langcode", appLanguage)
                    .build()
                if (!netState) {
                    appConfig.showNetTErrorToast()
                }
                val response = chain.proceed(request)
                if (response.code == 503) {
                    if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                        response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                    ) {
                        appConfig.showLimitDialog()
                    }
                }
                return@addInterceptor response
            }
        val client = c.a(httpClient)
        val retrofit = Retrofit.Builder()
            .baseUrl(getBaseStaticStaUrl())
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceType)
    }

    /**
     * Shares the static base URL with createJsonServiceForOneCode, but adds only User-Agent and
     * shows no toast when the network is down.
     */
    fun <T> createCertonaJson(serviceType: Class<T>): T {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = logLevel
        val httpClient = builder.addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                    .newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .build()
                val response = chain.proceed(request)
                if (response.code == 503) {
                    if (response.headers.toMultimap().containsKey(LIMIT_KEY) ||
                        response.headers.toMultimap().containsKey(LIMIT_KEY_LOW)
                    ) {
                        appConfig.showLimitDialog()
                    }
                }
                return@addInterceptor response
            }
        val client = c.a(httpClient)
        val retrofit = Retrofit.Builder()
            .baseUrl(getBaseStaticStaUrl())
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceType)
    }
}
