/*
 * Empty ViewModel with no state or behavior of its own.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2

import androidx.lifecycle.ViewModel

class BottomTabViewPage2ViewModel : ViewModel()
