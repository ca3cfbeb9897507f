package com.dorritor.ja.catalogue.utils

/**
 * Callers use both names; DeepCopyUtils holds the copy helpers.
 */
typealias DeepCloneUtil = DeepCopyUtils
