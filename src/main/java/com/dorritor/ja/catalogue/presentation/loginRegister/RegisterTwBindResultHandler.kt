package com.dorritor.ja.catalogue.presentation.loginRegister

/**
 * Both buttons of the TW bind dialog send the same linkage request and handle its result with
 * RegisterTwBindSuccessHandler.
 */
typealias RegisterTwBindResultHandler = RegisterTwBindSuccessHandler
