/*
 * Plain data holder for one goods entry, with every attribute kept as a string.
 */
package com.dorritor.ja.catalogue.presentation.collect.been

data class GoodsBean (
    val name: String,
    val color:String,
    val size:String,
    val price: String,
    val img:String,
    val tag:String,
    val extra:String
)
