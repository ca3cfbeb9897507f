/*
 * Adapts a function into a LiveData Observer whose identity is that function, so two wrappers
 * around one function count as equal.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ProductStoreObserver(private val function:(Any?)-> Unit): Observer<Any?>, FunctionAdapter
{
    // Only objects that are both Observer and FunctionAdapter can match, compared by their
    // delegates.
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Hashes the same function that equals compares, keeping equal observers' hashes equal.
    override fun hashCode(): Int {
        return function.hashCode()
    }

    // Forwards each changed value, null included, to the function.
    override fun onChanged(t: Any?) {
        function(t)
    }
}
