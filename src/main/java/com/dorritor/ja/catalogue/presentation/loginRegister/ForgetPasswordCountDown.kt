package com.dorritor.ja.catalogue.presentation.loginRegister

/**
 * The forget-password screen's code countdown is CountDownTask.
 */
typealias ForgetPasswordCountDown = CountDownTask
