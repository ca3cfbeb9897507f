/*
 * Declares the single top-level string constant TEST.
 */
package com.dorritor.ec.app.domain.common

const val TEST: String = "test"
