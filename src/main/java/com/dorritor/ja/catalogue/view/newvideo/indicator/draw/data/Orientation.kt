/*
 * Axis along which PageIndicatorView lines up its dots.
 */
package com.dorritor.ja.catalogue.view.newvideo.indicator.draw.data

enum class Orientation {
    HORIZONTAL, VERTICAL
}
