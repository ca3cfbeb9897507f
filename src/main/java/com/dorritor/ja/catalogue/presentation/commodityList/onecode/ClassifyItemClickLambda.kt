/*
 * Singleton callback on a list of string-keyed maps; its invoke body is empty, so calls do
 * nothing.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.google.gson.internal.LinkedTreeMap

object ClassifyItemClickLambda : (List<LinkedTreeMap<String, String>>) -> Unit {
    override fun invoke(p1: List<LinkedTreeMap<String, String>>) {

    }

}
