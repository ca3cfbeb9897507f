/*
 * Classifies a web URL as a product page, a category page or neither. recognize builds the fixed
 * host and path-prefix table from getAppLinkConfig, rejects hosts other than the PC and H5 hosts,
 * then tries the PC product, H5 product, PC category and H5 category prefixes in that order, so
 * the first match wins. Product codes come from a query parameter, and category codes come from
 * the last path segment. A missing or unknown host, or a missing path, gives Unknown, while an
 * accepted host whose path matches no prefix gives null.
 */
package com.dorritor.ja.catalogue.presentation

import android.net.Uri
import androidx.core.net.toUri

object AppLinkRouter {

    // 默认返回配置
    private fun getAppLinkConfig() = AppLinkConfig(
        scheme = "https",
        hostPc = "www.shop.example",
        hostH5 = "m.shop.example",
        pcL4_1 = "/tw/zh_TW/product-detail.html",
        pcL4_2 = "/__unused__", // 占位
        h5L4_1 = "/tw/product", // URL格式不同
        h5L4_2 = "/__unused__", // 占位
        pcL3_1 = "/tw/zh_TW/c/all_women-", // 女装
        pcL3_2 = "/tw/zh_TW/c/all_men-",   // 男装
        pcL3_3 = "/tw/zh_TW/c/all_kids-",  // 童装
        pcL3_4 = "/tw/zh_TW/c/all_baby-",  // 婴幼儿
        pcL3_5 = "/__unused__", // 占位
        pcL3_6 = "/__unused__", // 占位
        pcL3_7 = "/__unused__", // 占位
        pcL3_8 = "/__unused__", // 占位
        h5L3_1 = "/tw/home/c_mobile/all_women-", // 女装H5分类页前缀
        h5L3_2 = "/tw/home/c_mobile/all_men-",   // 男装H5分类页前缀
        h5L3_3 = "/tw/home/c_mobile/all_kids-",  // 童装H5分类页前缀
        h5L3_4 = "/tw/home/c_mobile/all_baby-",  // 婴幼儿H5分类页前缀
        h5L3_5 = "/__unused__", // 占位
        h5L3_6 = "/__unused__", // 占位
        h5L3_7 = "/__unused__", // 占位
        h5L3_8 = "/__unused__"  // 占位
    )

    fun recognize(url: String): AppLinkResult? {
        val uri = url.toUri()
        val config = getAppLinkConfig()

        // Unknown and null mean different things: Unknown covers an unparsable or foreign URL,
        // while null is returned lower down for an accepted host with an unsupported path.
        val host = uri.host ?: return AppLinkResult.Unknown(url)
        val path = uri.path ?: return AppLinkResult.Unknown(url)

        // 1. 验证Host
        if (!isValidHost(host, config)) {
            return AppLinkResult.Unknown(url)
        }

        // 2. 判断路径类型
        return when {
            isL4ProductPage(path, config) -> {
                // A product URL without productCode still counts as a product, with an empty code,
                // so callers must handle "".
                val code = uri.getQueryParameter("productCode") ?: ""
                AppLinkResult.L4Product(code)
            }
            isH5L4ProductPage(path, config) -> {
                // H5 product URLs carry the code in "pid" rather than "productCode", because the
                // two sites format URLs differently.
                val proCode = uri.getQueryParameter("pid") ?: ""
                AppLinkResult.L4Product(proCode)
            }
            isL3CategoryPage(path, config) -> {
                // Example: "/tw/zh_TW/c/all_men-38-104.html" gives "all_men-38-104".
                val code = extractCategoryCode(path)
                AppLinkResult.L3Category(code)
            }
            isH5L3CategoryPage(path, config) -> {
                val proCode = extractCategoryCode(path, true)
                AppLinkResult.L3Category(proCode)
            }
            else -> null  // 不支持的路径
        }
    }

    // L4 PC 路径匹配
    private fun isL4ProductPage(path: String, config: AppLinkConfig): Boolean {
        // Matching is by prefix only, so any deeper path or query under the prefix is accepted.
        // The second entry is tested only when it is non-empty, because every path starts with "".
        return path.startsWith(config.pcL4_1) ||
                config.pcL4_2.isNotEmpty() && path.startsWith(config.pcL4_2)
    }

    // L4 H5 路径匹配
    private fun isH5L4ProductPage(path: String, config: AppLinkConfig): Boolean {
        return path.startsWith(config.h5L4_1) ||
                config.h5L4_2.isNotEmpty() && path.startsWith(config.h5L4_2)
    }

    // L3 PC 路径匹配
    private fun isL3CategoryPage(path: String, config: AppLinkConfig): Boolean {
        return path.startsWith(config.pcL3_1) ||
                path.startsWith(config.pcL3_2) ||
                path.startsWith(config.pcL3_3) ||
                path.startsWith(config.pcL3_4) ||
                // 也支持占位配置（虽然不会匹配，但保持完整性）
                config.pcL3_5.isNotEmpty() && path.startsWith(config.pcL3_5) ||
                config.pcL3_6.isNotEmpty() && path.startsWith(config.pcL3_6) ||
                config.pcL3_7.isNotEmpty() && path.startsWith(config.pcL3_7) ||
                config.pcL3_8.isNotEmpty() && path.startsWith(config.pcL3_8)
    }

    // L3 H5 路径匹配
    private fun isH5L3CategoryPage(path: String, config: AppLinkConfig): Boolean {
        return path.startsWith(config.h5L3_1) ||
                path.startsWith(config.h5L3_2) ||
                path.startsWith(config.h5L3_3) ||
                path.startsWith(config.h5L3_4) ||
                // 支持占位配置
                config.h5L3_5.isNotEmpty() && path.startsWith(config.h5L3_5) ||
                config.h5L3_6.isNotEmpty() && path.startsWith(config.h5L3_6) ||
                config.h5L3_7.isNotEmpty() && path.startsWith(config.h5L3_7) ||
                config.h5L3_8.isNotEmpty() && path.startsWith(config.h5L3_8)
    }

    /**
     * Takes the text after the last "/". Only the PC form has ".html" removed; an H5 segment is
     * returned unchanged, even if it ends in ".html".
     */
    private fun extractCategoryCode(path: String, isH5: Boolean = false): String {
        // split always returns at least one element, so a path ending in "/" yields "" rather than
        // null. For example, "/tw/home/c_mobile/all_kids-5/" gives an empty category code.
        val lastSegment = path.split("/").lastOrNull() ?: ""
        // PC: "all_women-38-104-w10.html" → "all_women-38-104-w10"
        // H5: 保留最后一段原样
        return if (isH5) {
            lastSegment
        } else {
            lastSegment.removeSuffix(".html")
        }
    }

    private fun isValidHost(host: String, config: AppLinkConfig): Boolean {
        return host == config.hostPc || host == config.hostH5
    }
}
