package com.dorritor.ja.catalogue.presentation.accountDeleted

/**
 * The account-delete dialog's code countdown is CountDownRunnable.
 */
typealias CountDown = CountDownRunnable
