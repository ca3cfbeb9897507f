/*
 * URL-encodes and decodes strings as UTF-8 and turns HTML into plain text. Each method returns an
 * empty string for null input, and also when its caught exception occurs, instead of throwing.
 */
package com.dorritor.ec.app.domain.utils

import androidx.core.text.HtmlCompat
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

object UrlEncodeUtil {

  fun toURLEncoded(paramString: String?): String {
    if (paramString == null) {
      return ""
    }
    var str = ""
    try {
      str = URLEncoder.encode(paramString, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
      e.printStackTrace()
    }
    return str
  }

  fun toURLDecoder(paramString: String?): String {
    if (paramString == null) {
      return ""
    }
    var str = ""
    try {
      str = URLDecoder.decode(paramString, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
      e.printStackTrace()
    }
    // Decoding then strips HTML, so "a%26amp%3Bb" decodes to "a&amp;b" and is returned as "a&b".
    return toHTMLDecoder(str)
  }

  fun toHTMLDecoder(paramString: String?): String {
    if (paramString == null) {
      return ""
    }
    var str = ""
    try {
      str = HtmlCompat.fromHtml(paramString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    } catch (e: RuntimeException) {
      e.printStackTrace()
    }
    return str
  }
}
