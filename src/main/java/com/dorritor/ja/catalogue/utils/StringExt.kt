/*
 * Adds String helpers for checking media suffixes, parsing numbers with defaults, validating
 * phone, email and Chinese text, masking phone numbers, encoding text and reading query values
 * from links. Nullable receivers map null to a default instead of throwing. extractFirstLevelParam
 * scans a value up to an ampersand that starts a listed top-level name, which keeps nested links
 * with their own ampersands whole.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.utils.UrlEncodeUtil
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import java.util.Base64
import java.util.regex.Pattern

fun String.isImageUrl(): Boolean {

    // The suffix match is case-sensitive and covers the whole string, so "a.PNG" and "a.png?w=1"
    // give false.
    if (this.endsWith(".png")
        || this.endsWith(".jpg")
        || this.endsWith(".jpeg")
        || this.endsWith(".gif")
        || this.endsWith(".bmp")
        || this.endsWith(".webp")
    ) {
        return true
    }
    return false
}

fun String.isVideoUrl(): Boolean {
    if (this.endsWith(".avi")
        || this.endsWith(".mpg")
        || this.endsWith(".mpeg")
        || this.endsWith(".mov")
        || this.endsWith(".rm")
        || this.endsWith(".mp4")
        || this.endsWith(".ram")
        || this.endsWith(".flv")
    ) {
        return true
    }
    return false
}

fun String?.toLongOrDefault(defaultValue: Long = 0L): Long {
    return try {
        // A parsed value is multiplied by 1000, so "12" gives 12000, while the default is returned
        // unscaled.
        this?.toLongOrNull()?.times(1000) ?: defaultValue
    } catch (e: NumberFormatException) {
        defaultValue
    }
}

fun String?.toFloatOrDefault(defaultValue: Float = 0f): Float {
    return try {
        this?.toFloatOrNull() ?: defaultValue
    } catch (e: NumberFormatException) {
        defaultValue
    }
}

/**
 * When AppUtils.isHK() is true this returns a Float, else an Int truncated toward zero: "3.7"
 * gives 3.7f or 3.
 */
fun String?.toFloatOrInt(): Number {
    return if (AppUtils.isHK()) {
        this?.toFloatOrDefault() ?: 0f
    } else {
        this?.toFloatOrDefault()?.toInt() ?: 0
    }
}


fun String.decodeHex(): ByteArray {
    // Each pair of characters becomes one byte, so "0aff" gives 10 and -1 as 255 wraps to a signed
    // byte; a non-hex character throws NumberFormatException.
    return chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}

fun String.isChinaMobileNumber(): Boolean {
    val pattern = Regex("^1[3-9]\\d{9}$")
    return pattern.matches(this)
}

fun String.isEmail() : Boolean {
    val regex = Regex("([a-zA-Z0-9_+.\\-])+@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$")
    return regex.matches(this)
}

fun String?.encryptionPhone(): String {
    var value = this
    // Only with DefaultAppConfig.shared.isTW() true and more than 6 characters are indexes 2 to 5
    // masked, so "0912345678" becomes "09****5678"; other text is kept and null gives an empty
    // string.
    if (value != null && DefaultAppConfig.shared.isTW()
        && value.length > 6) {
        value = value.toCharArray().mapIndexed { index, c ->
            if (index in 2..5) {
                '*'
            } else {
                c
            }
        }.joinToString(separator = "")
    }
    return value ?: ""
}

fun String?.isY(): Boolean {
    // The elvis operator binds tighter than &&, so only the exact text "Y" gives true.
    return this?.isNotEmpty() ?: false && this == "Y"
}

fun String?.isYOrNull(): Boolean {
    return this == null || this.isEmpty() || this == "Y"
}

fun String?.isChinese(): Boolean {
    val pattern = Pattern.compile("[\u4e00-\u9fa5]")
    // find needs just one character in the range, so "abc中" is true.
    return this?.isNotEmpty() ?: false && pattern.matcher(this).find()
}

fun String?.parseParamsToMap(): Map<String, String> {
    // Only text between the first and second '?' is read; pairs without '=' are skipped and a
    // repeated key keeps its last value, so "p?a=1&b=x=y" gives a=1 and b=x=y.
    val paramsStr = this?.split("?")?.getOrNull(1)
    val paramsMap = mutableMapOf<String, String>()
    paramsStr?.split("&")?.forEach { param ->
        val keyValue = param.split("=", limit = 2) // 只分割一次，避免value中包含=的情况
        if (keyValue.size == 2) {
            paramsMap[keyValue[0]] = keyValue[1]
        }
    }
    return paramsMap
}


fun String.getOnelinkUrl(): Pair<String?, String?> {
    return Pair(extractFirstLevelParam(this, "url"),
        extractFirstLevelParam(this, "af_android_url"))
}

private fun extractFirstLevelParam(input: String, paramName: String): String? {
    // 查找参数名称
    val prefix = "$paramName="
    val startIndex = input.indexOf(prefix)
    if (startIndex == -1) return null

    // 从参数值的起始位置开始
    val valueStart = startIndex + prefix.length
    var i = valueStart
    var depth = 0
    var inCustomProtocol = false

    while (i < input.length) {
        // 检查是否进入自定义协议
        if (isCustomProtocolStart(input, i)) {
            inCustomProtocol = true
            // 跳过协议名，停在 '/' 之前的字符上
            while (i < input.length && input[i] != '/') {
                if (i + 1 >= input.length || input[i + 1] == '/') {
                    break
                }
                i++
            }
            // 跳过后续的 //
            if (i + 1 < input.length && input[i] == '/' && input[i + 1] == '/') {
                i += 2
                depth++ // 自定义协议内部的嵌套深度增加
            }
            continue
        }

        // 处理嵌套参数标记 ?，但只在自定义协议内部处理
        if (input[i] == '?' && inCustomProtocol && depth > 0) {
            depth++
            i++
            continue
        }

        // 检查是否遇到新的参数开始标记
        if (input[i] == '&' && depth == 0) {
            // 检查&后面是否跟着已知的参数名称
            if (isStartOfTopLevelParam(input, i + 1)) {
                return input.substring(valueStart, i)
            }
        }

        i++
    }

    return input.substring(valueStart)
}

private fun isCustomProtocolStart(input: String, index: Int): Boolean {
    // 检查常见的移动应用自定义协议
    val customProtocols = listOf("guapp:/", "uniqloapp:/", "gu:/", "uniqlo:/")
    for (protocol in customProtocols) {
        // regionMatches ignores case here and returns false when the prefix would run past the end
        // of input.
        if (input.regionMatches(index, protocol, 0, protocol.length, true)) {
            return true
        }
    }

    // 检查常见的标准协议
    val standardProtocols = listOf("http:/", "https:/", "ftp:/", "file:/")
    for (protocol in standardProtocols) {
        if (input.regionMatches(index, protocol, 0, protocol.length, true)) {
            return true
        }
    }

    return false
}

private fun isStartOfTopLevelParam(input: String, startIndex: Int): Boolean {
    // 检查是否为顶层参数开始
    val params = listOf(
        "af_android_url=", "af_deeplink=", "af_dp=", "af_ios_url=",
        "af_qr=", "af_xp=", "campaign=", "media_source=",
        "shortlink=", "source_caller="
    )

    for (param in params) {
        if (input.regionMatches(startIndex, param, 0, param.length, true)) {
            return true
        }
    }
    return false
}

fun String?.getWebUrl(): String {
    // Without "url=" substringAfter returns the whole string; null gives an empty string.
    return this?.substringAfter("url=") ?: ""
}

fun String?.isSkipUtm(): Boolean {
    return (this != null && this.contains("web?url=")) || (this != null && this.contains("web?title=&url="))
}

fun String?.urlEncode(): String {
    return UrlEncodeUtil.toURLEncoded(this ?: "")
}

fun String?.urlDecode(): String {
    return UrlEncodeUtil.toURLDecoder(this ?: "")
}

fun String?.base64Encode(): String {
    // Null input is treated as empty and encodes to "".
    return Base64.getEncoder().encodeToString((this ?: "").toByteArray())
}

fun String?.base64Decode(): String {
    // Input that is not valid Base64 makes the decoder throw IllegalArgumentException.
    return Base64.getDecoder().decode(this ?: "").toString(Charsets.UTF_8)
}
