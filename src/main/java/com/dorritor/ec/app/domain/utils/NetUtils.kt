package com.dorritor.ec.app.domain.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.security.MessageDigest

object NetUtils {
    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Null when the service is missing or no network is active, which both checks below read
        // as not connected.
        return manager?.getNetworkCapabilities(manager.activeNetwork)
    }

    /**
     * True while the active network is mobile data.
     */
    fun isMobileConnected(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    /**
     * True when some network is active.
     */
    fun getNetState(context: Context): Boolean = capabilities(context) != null

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * Joins the entries as key=value&key=value, ordered by key when sort is true.
     */
    fun formatUrlParam(params: Map<String, String>, sort: Boolean): String {
        // With sort, one map gives one string whatever its order: {b=2, a=1} becomes "a=1&b=2".
        // Keys and values go in as they are, with no URL encoding.
        val entries = if (sort) params.entries.sortedBy { it.key } else params.entries.toList()
        return entries.joinToString("&") { "${it.key}=${it.value}" }
    }
}
