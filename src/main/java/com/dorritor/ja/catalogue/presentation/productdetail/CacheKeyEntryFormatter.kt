/*
 * Lambda that renders a map entry as key=value text.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

val CacheKeyEntryFormatter = { entry: Map.Entry<String, Any?> ->
  entry.run {
    "$key=$value"
  }
}
