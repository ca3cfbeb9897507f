/*
 * Mutable request body of ten string fields, all non-null, which can be filled in after
 * construction.
 */
package com.dorritor.ec.app.domain.domain.entities.certona

data class CertonaBody(
    var trackingid: String,
    var url: String,
    var scheme: String,
    var gender: String,
    var categoryid: String,
    var output: String,
    var appid: String,
    var customerid: String,
    var event: String,
    var itemid: String
) {
    /**
     * Creates an empty body with every field set to an empty string, ready to be filled field by
     * field.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "")

    override fun toString(): String {
        // Wraps each value in single quotes, which the generated data-class toString does not do.
        return "CertonaBody(trackingid='$trackingid', url='$url', scheme='$scheme', gender='$gender', categoryid='$categoryid', output='$output', appid='$appid', customerid='$customerid', event='$event', itemid='$itemid')"
    }
}
