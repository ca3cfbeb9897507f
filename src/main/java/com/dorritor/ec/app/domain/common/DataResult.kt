package com.dorritor.ec.app.domain.common

import java.io.Serializable

/**
 * The outcome of a data request: a success holding a value of type [T], or a failure holding a [Throwable].
 */
class DataResult<out T> @PublishedApi internal constructor(val value: Any?, @Suppress("UNUSED_PARAMETER") marker: Unit) : Serializable {

    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    fun getOrNull(): T? = if (isFailure) null else value as T

    fun exceptionOrNull(): Throwable? = when (value) {
        is Failure -> value.exception
        else -> null
    }

    override fun equals(other: Any?): Boolean = other is DataResult<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = when (value) {
        is Failure -> value.toString()
        else -> "Success($value)"
    }

    companion object {
        fun <T> success(value: T): DataResult<T> = DataResult(value, Unit)

        fun <T> failure(exception: Throwable): DataResult<T> = DataResult(createFailure(exception), Unit)
    }

    class Failure(val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}

/**
 * Wraps [data] as a success (or keeps a failure wrapper as a failure); the type comes from the value.
 */
fun <T> DataResult(data: T?): DataResult<T> = DataResult(data, Unit)

/**
 * Wraps a failure made by [createFailure]; it fits any expected DataResult type.
 */
fun DataResult(failure: DataResult.Failure): DataResult<Nothing> = DataResult(failure, Unit)

/**
 * Wraps this exception into the failure representation of a [DataResult].
 */
fun Throwable.createFailure(): DataResult.Failure = createFailure(this)

/**
 * Wraps the given [exception] into the failure representation of a [DataResult].
 */
@JvmName("createFailureOf")
public fun <E : Throwable> createFailure(exception: E): DataResult.Failure = DataResult.Failure(exception)

/**
 * Throws the encapsulated exception if this instance represents failure.
 */
public fun DataResult<*>.throwOnFailure() {
    // A failure is stored as a Failure wrapper inside value. Any other value counts as success.
    if (value is DataResult.Failure) throw value.exception
}

/**
 * Executes the given [block] and returns its result as success
 * or as a failure if an exception was thrown inside the block.
 */
public fun <R> runCatching(block: () -> R): DataResult<R> {
    // Throwable is caught, so errors as well as exceptions become failures.
    return try {
        DataResult.success(block())
    } catch (e: Throwable) {
        DataResult.failure(e)
    }
}

/**
 * Executes the given [block] function on this value and returns its result as success
 * or as a failure if an exception was thrown inside the block.
 */
public fun <T, R> T.runCatching(block: T.() -> R): DataResult<R> {
    return try {
        DataResult.success(block())
    } catch (e: Throwable) {
        DataResult.failure(e)
    }
}

// value & exception retrieval

/**
 * Returns the encapsulated value if this instance represents success
 * or throws the encapsulated exception if it is failure.
 */
public fun <T> DataResult<T>.getOrThrow(): T {
    throwOnFailure()
    // This cast is unchecked. It relies on throwOnFailure having ruled out the Failure wrapper.
    return value as T
}

/**
 * Returns the encapsulated value if this instance represents success
 * or the result of [onFailure] applied to the encapsulated exception if it is failure.
 */
public fun <R, T : R> DataResult<T>.getOrElse(onFailure: (exception: Throwable) -> R): R {
    return when (val exception = exceptionOrNull()) {
        // A null exception means success. A success whose value is null still takes this branch.
        null -> value as T
        else -> onFailure(exception)
    }
}

/**
 * Returns the encapsulated value if this instance represents success or [defaultValue] if it is failure.
 */
public fun <R, T : R> DataResult<T>.getOrDefault(defaultValue: R): R {
    // The default is returned without calling anything, so it is evaluated even on success.
    if (isFailure) return defaultValue
    return value as T
}

/**
 * Returns the result of [onSuccess] for the encapsulated value if this instance represents success
 * or the result of [onFailure] for the encapsulated exception if it is failure.
 */
public fun <R, T> DataResult<T>.fold(
    onSuccess: (value: T) -> R,
    onFailure: (exception: Throwable) -> R
): R {
    return when (val exception = exceptionOrNull()) {
        null -> onSuccess(value as T)
        else -> onFailure(exception)
    }
}

// transformation

/**
 * Returns the encapsulated result of the given [transform] function applied to encapsulated value
 * if this instance represents [success][DataResult.isSuccess] or the
 * original encapsulated [Throwable] exception if it is [failure][DataResult.isFailure].
 *
 * Note, that this function rethrows any [Throwable] exception thrown by [transform] function.
 * See [mapCatching] for an alternative that encapsulates exceptions.
 */
public fun <R, T> DataResult<T>.map(transform: (value: T) -> R): DataResult<R> {
    return when {
        // Exceptions thrown by transform escape here rather than being wrapped.
        isSuccess -> DataResult.success(transform(value as T))
        else -> DataResult(value, Unit)
    }
}

/**
 * Returns the encapsulated result of the given [transform] function applied to encapsulated value
 * if this instance represents [success][DataResult.isSuccess] or the
 * original encapsulated [Throwable] exception if it is [failure][DataResult.isFailure].
 *
 * This function catches any [Throwable] exception thrown by [transform] function and encapsulates it as a failure.
 * See [map] for an alternative that rethrows exceptions from `transform` function.
 */
public fun <R, T> DataResult<T>.mapCatching(transform: (value: T) -> R): DataResult<R> {
    return when {
        isSuccess -> try {
            // Only exceptions from transform are caught. An existing failure passes through
            // without being called.
            DataResult.success(transform(value as T))
        } catch (e: Throwable) {
            DataResult.failure(e)
        }
        else -> DataResult(value, Unit)
    }
}

/**
 * Returns the encapsulated result of the given [transform] function applied to encapsulated [Throwable] exception
 * if this instance represents [failure][DataResult.isFailure] or the
 * original encapsulated value if it is [success][DataResult.isSuccess].
 *
 * Note, that this function rethrows any [Throwable] exception thrown by [transform] function.
 * See [recoverCatching] for an alternative that encapsulates exceptions.
 */
public fun <R, T : R> DataResult<T>.recover(transform: (exception: Throwable) -> R): DataResult<R> {
    return when (val exception = exceptionOrNull()) {
        // This cast holds because T is a subtype of R.
        null -> this as DataResult<R>
        else -> DataResult.success(transform(exception))
    }
}

/**
 * Returns the encapsulated result of the given [transform] function applied to encapsulated [Throwable] exception
 * if this instance represents [failure][DataResult.isFailure] or the
 * original encapsulated value if it is [success][DataResult.isSuccess].
 *
 * This function catches any [Throwable] exception thrown by [transform] function and encapsulates it as a failure.
 * See [recover] for an alternative that rethrows exceptions.
 */
public fun <R, T : R> DataResult<T>.recoverCatching(transform: (exception: Throwable) -> R): DataResult<R> {
    return when (val exception = exceptionOrNull()) {
        null -> this as DataResult<R>
        else -> try {
            // The transform's return becomes a success, so a recovered result never keeps the old
            // exception.
            DataResult.success(transform(exception))
        } catch (e: Throwable) {
            DataResult.failure(e)
        }
    }
}

// "peek" onto the value

/**
 * Performs the given [action] on encapsulated [Throwable] exception if this instance represents [failure][DataResult.isFailure].
 * Returns the original `DataResult` unchanged.
 */
public fun <T> DataResult<T>.onFailure(action: (exception: Throwable) -> Unit): DataResult<T> {
    // The action runs only on failure. The same instance is returned, so calls can be chained.
    exceptionOrNull()?.let { action(it) }
    return this
}

/**
 * Performs the given [action] on encapsulated value if this instance represents [success][DataResult.isSuccess].
 * Returns the original `DataResult` unchanged.
 */
public fun <T> DataResult<T>.onSuccess(action: (value: T) -> Unit): DataResult<T> {
    if (isSuccess) action(value as T)
    return this
}
