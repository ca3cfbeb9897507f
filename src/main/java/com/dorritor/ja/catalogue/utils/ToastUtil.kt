package com.dorritor.ja.catalogue.utils

/**
 * Callers use both names; ToastUtils holds the toast helpers.
 */
typealias ToastUtil = ToastUtils
