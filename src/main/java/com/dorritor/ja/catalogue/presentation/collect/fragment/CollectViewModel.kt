/*
 * Empty ViewModel with no state or methods beyond what ViewModel provides.
 */
package com.dorritor.ja.catalogue.presentation.collect.fragment

import androidx.lifecycle.ViewModel

class CollectViewModel : ViewModel()
