/*
 * Stores preorder date responses, wrapped in ProductDetailViewModel.CachedData, under string keys.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.preorderDate.PreOrderDateResponse

import java.util.LinkedHashMap

// Access-ordered LRU cache holding at most 10 entries
class PreorderCache :
    LinkedHashMap<String, ProductDetailViewModel.CachedData<PreOrderDateResponse>>(
        16,
        0.75f,
        true
    ) {
  /**
   * LinkedHashMap calls this after each insert. The 11th entry makes it return true, which evicts
   * the eldest.
   */
  override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ProductDetailViewModel.CachedData<PreOrderDateResponse>>?): Boolean {
    return size > 10
  }
}
