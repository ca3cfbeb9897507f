/*
 * Empty ViewModel for the classify tab, holding no state.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.classify

import androidx.lifecycle.ViewModel

class BottomClassifyViewModel : ViewModel()
