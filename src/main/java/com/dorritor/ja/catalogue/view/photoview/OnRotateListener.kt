/*
 * Callback receiving a rotation amount in degrees around a focus point given as x and y.
 */
package com.dorritor.ja.catalogue.view.photoview

interface OnRotateListener {
    fun onRotate(degrees: Float, focusX: Float, focusY: Float)
}
