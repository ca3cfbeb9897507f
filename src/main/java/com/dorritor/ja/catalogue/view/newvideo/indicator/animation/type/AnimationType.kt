package com.dorritor.ja.catalogue.view.newvideo.indicator.animation.type

/**
 * How the selected dot moves: NONE jumps to the new dot, SWAP slides the selected dot over while
 * the page scrolls.
 */
enum class AnimationType {
    /**
     * SWAP takes effect only while interactiveAnimation is on.
     */
    NONE, SWAP
}
