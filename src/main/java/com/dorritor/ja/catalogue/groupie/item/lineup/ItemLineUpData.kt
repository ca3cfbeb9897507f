/*
 * Holds one tile's title, image, category code and selected flag.
 */
package com.dorritor.ja.catalogue.groupie.item.lineup

class ItemLineUpData(val title: String, val img: String, val code: String, var boolean: Boolean)
