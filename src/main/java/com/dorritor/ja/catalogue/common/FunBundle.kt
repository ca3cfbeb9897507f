/*
 * Wraps a no-argument callback in a Serializable value.
 */
package com.dorritor.ja.catalogue.common

import java.io.Serializable

/**
 * Equality and hashCode delegate to the wrapped function's own.
 */
data class FunBundle(val function: () -> Unit): Serializable {
}
