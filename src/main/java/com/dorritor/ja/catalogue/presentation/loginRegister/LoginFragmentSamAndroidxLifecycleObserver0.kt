/*
 * Adapts a Function1 into a LiveData Observer, passing each onChanged value straight to it and
 * exposing it as the function delegate.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

public class LoginFragmentSamAndroidxLifecycleObserver0 internal constructor(
  private val function: Function1<Any?, kotlin.Unit>,
) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  public override fun onChanged(p0: Any?) {
    function(p0)
  }

  /**
   * Two wrappers count as equal when their delegates are equal, and hashCode follows the same
   * delegate, so separate wrappers of one function match.
   */
  public override fun equals(other: Any?): Boolean {
    val result = if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    return result
  }

  public override fun hashCode(): Int = functionDelegate.hashCode()
}
