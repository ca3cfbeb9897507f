/*
 * Mutable response model nested three levels deep: a Resonance holds Schemes, and each Schemes
 * holds Items. Every property starts as null and is set after construction. Each class overrides
 * toString, so printing the root prints the whole tree.
 */
package com.dorritor.ec.app.domain.domain.entities.certona

class CertonaItemResponse {
    var resonance: Resonance? = null

    override fun toString(): String {
        return "CertonaItemResponse(resonance=$resonance)"
    }

    /**
     * Because these are inner classes, each instance needs an enclosing CertonaItemResponse and
     * cannot be created on its own.
     */
    inner class Items {
        var DetailURL: String? = null
        var ID: String? = null
        var ImageURL: String? = null
        var Price: String? = null
        var ProductName: String? = null

        /**
         * Prints ID and ProductName first rather than in the order the properties are declared.
         */
        override fun toString(): String {
            return "Items(ID=$ID, ProductName=$ProductName, ImageURL=$ImageURL, DetailURL=$DetailURL, Price=$Price)"
        }
    }

    inner class Resonance {
        var schemes: List<Schemes>? = null
        var pageid: String? = null
        var trackingid: String? = null
        override fun toString(): String {
            return "Resonance(schemes=$schemes, pageid=$pageid, trackingid=$trackingid)"
        }
    }

    inner class Schemes {
        var scheme: String? = null
        var explanation: String? = null
        var items: List<Items>? = null
        override fun toString(): String {
            return "Schemes(scheme=$scheme, explanation=$explanation, items=$items)"
        }
    }
}
