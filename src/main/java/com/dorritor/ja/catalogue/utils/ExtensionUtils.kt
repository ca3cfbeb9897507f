/*
 * Adds a String extension that swaps the case of each letter.
 */
package com.dorritor.ja.catalogue.utils

object ExtensionUtils {

    fun String.reverseCaseOfString(): String {
        var s: String = ""
        for (c in this) {
            // Characters without case, such as digits, stay the same, so "aB1" becomes "Ab1".
            s += if (c.isUpperCase()) c.lowercaseChar() else c.uppercaseChar()
        }

        return s
    }
}
