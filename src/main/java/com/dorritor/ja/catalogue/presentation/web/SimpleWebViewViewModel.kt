/*
 * Holds no state or logic for the simple web view screen yet.
 */
package com.dorritor.ja.catalogue.presentation.web

import androidx.lifecycle.ViewModel

class SimpleWebViewViewModel : ViewModel()
