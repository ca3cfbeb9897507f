/*
 * A Throwable with a numeric code and body text, usable as a DataResult failure.
 */
package com.dorritor.ec.app.domain.common

class FailureResponse(val code: Int, val body: String) : Throwable()
