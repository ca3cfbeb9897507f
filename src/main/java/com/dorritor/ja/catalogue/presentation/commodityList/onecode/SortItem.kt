/*
 * Holds one sort option's label and whether it is currently selected.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

class SortItem(val name: String, var isSelect: Boolean)
