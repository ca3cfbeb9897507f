/*
 * Declares a single shared string constant for the package.
 */
package com.dorritor.ja.catalogue.common

const val TEST = "test"
