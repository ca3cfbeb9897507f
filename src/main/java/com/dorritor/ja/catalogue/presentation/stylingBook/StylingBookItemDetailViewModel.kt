/*
 * Holds no state or logic for the styling book item detail screen yet.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.lifecycle.ViewModel

class StylingBookItemDetailViewModel : ViewModel()
