/*
 * Holds no state or logic of its own and only extends ViewModel.
 */
package com.dorritor.ja.catalogue.presentation.familyCard

import androidx.lifecycle.ViewModel

class FamilyCardViewModel : ViewModel()
