/*
 * Holds carousel items and their tap links, shared between pages by index.
 */
package com.dorritor.ja.catalogue.presentation.carousel

import androidx.lifecycle.ViewModel

class CarouselViewModel : ViewModel() {
    val images: MutableList<CarouselItem> = mutableListOf()
    val imageLinks: MutableList<String> = mutableListOf()
}
