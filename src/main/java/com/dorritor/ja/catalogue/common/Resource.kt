package com.dorritor.ja.catalogue.common

/**
 * State of one request as a screen observes it: still loading, a success carrying its data, or an
 * error carrying the message to show.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    /**
     * Data may be null even on success, so observers must handle a null payload.
     */
    class Success<out T>(val data: T?) : Resource<T>()
    class Error(val msg: String?) : Resource<Nothing>()
}
