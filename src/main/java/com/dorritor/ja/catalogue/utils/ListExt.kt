/*
 * Returns a new list in reverse order, skipping null elements.
 */
package com.dorritor.ja.catalogue.utils

fun <T> List<T>.overTurn(): List<T> {
    val reList = mutableListOf<T>()
    for (i in this.size - 1 downTo 0) {
        if (get(i) == null) {
            continue
        }
        this[i].apply {
            reList.add(this)
        }
    }
    return reList
}
