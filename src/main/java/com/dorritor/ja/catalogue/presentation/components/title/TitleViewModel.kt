/*
 * Holds no state or behaviour; TitleFragment obtains one but reads nothing from it.
 */
package com.dorritor.ja.catalogue.presentation.components.title

import androidx.lifecycle.ViewModel

class TitleViewModel : ViewModel()
