/*
 * Holds link settings as plain strings: a scheme, a pc host and an h5 host, and matching pc and h5
 * groups, with two values each at L4 and eight each at L3.
 */
package com.dorritor.ja.catalogue.presentation

/**
 * As a data class, instances compare by all twenty-three fields, and copy() can change single
 * values while keeping the rest.
 */
data class AppLinkConfig(
    val scheme: String,
    val hostPc: String,
    val hostH5: String,
    val pcL4_1: String,
    val pcL4_2: String,
    val h5L4_1: String,
    val h5L4_2: String,
    val pcL3_1: String,
    val pcL3_2: String,
    val pcL3_3: String,
    val pcL3_4: String,
    val pcL3_5: String,
    val pcL3_6: String,
    val pcL3_7: String,
    val pcL3_8: String,
    val h5L3_1: String,
    val h5L3_2: String,
    val h5L3_3: String,
    val h5L3_4: String,
    val h5L3_5: String,
    val h5L3_6: String,
    val h5L3_7: String,
    val h5L3_8: String
)
