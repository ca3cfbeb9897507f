package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer
import kotlin.Function

/**
 * 函数观察者 - 观察LiveData变化
 */

class FunctionObserver<T>(
    private val function: kotlin.Function1<T?, Unit>
) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Equality and hash both go through the wrapped function, so two wrappers around the same
     * function count as one observer when it is removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = this.function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * The value is passed on as nullable, so the function has to handle null.
     */
    override fun onChanged(value: T?) {
        this.function(value)
    }
}
