/*
 * Calls release() on each ItemBase in the list, in list order.
 */
@file:JvmName("ItemBaseKt")

package com.dorritor.ja.catalogue.groupie.item

import androidx.databinding.ViewDataBinding

fun List<ItemBase<out ViewDataBinding>>.release() {
    this.forEach { it.release() }
}
