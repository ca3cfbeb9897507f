package com.dorritor.ja.catalogue.presentation.loginRegister

/**
 * These are bundle keys, so they must match wherever the arguments are read.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
