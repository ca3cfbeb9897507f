/*
 * Orders ProductInfo color entries by colorNo; compareValues places a null colorNo before any
 * other.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo

class ColorNoComparator<T>:Comparator<T>
{
    override fun compare(first: T, second: T): Int {
        // Both items are cast, so any element that is not a Color throws ClassCastException.
        return compareValues((first as ProductInfo.Resp.ProductImages.Color).colorNo,
            (second as ProductInfo.Resp.ProductImages.Color).colorNo)
    }
}
