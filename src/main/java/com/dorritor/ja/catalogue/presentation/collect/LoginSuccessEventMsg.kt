/*
 * Wraps one mutable Boolean flag in a data class, giving value-based equality.
 */
package com.dorritor.ja.catalogue.presentation.collect

data class LoginSuccessEventMsg (var flag:Boolean)
