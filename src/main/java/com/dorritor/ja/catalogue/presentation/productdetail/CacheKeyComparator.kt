/*
 * Orders mutable map entries by their string keys only, using compareValues, so the values never
 * affect the order.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import java.util.Comparator

import kotlin.comparisons.compareValues

class CacheKeyComparator<T> : Comparator<MutableMap.MutableEntry<String, T>> {
  override fun compare(
    o1: MutableMap.MutableEntry<String, T>,
    o2: MutableMap.MutableEntry<String, T>,
  ): Int = compareValues(o1.key, o2.key)
}
