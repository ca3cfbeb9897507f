/*
 * Float point that links to a following vertex, so points form a chain.
 */
package com.dorritor.ja.catalogue.view.ratingstar

class VertexF {
    var x: Float = 0.toFloat()
    var y: Float = 0.toFloat()
    var next: VertexF? = null

    constructor() {}
    constructor(x: Float, y: Float) {
        this.x = x
        this.y = y
    }
}
