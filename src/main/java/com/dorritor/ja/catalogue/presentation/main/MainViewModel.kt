/*
 * Holds no state or logic; MainFragment only obtains it by class.
 */
package com.dorritor.ja.catalogue.presentation.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
