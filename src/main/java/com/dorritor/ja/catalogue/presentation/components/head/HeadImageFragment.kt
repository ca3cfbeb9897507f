package com.dorritor.ja.catalogue.presentation.components.head

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Second bundle key for the fragment's initialization arguments.
 */
private const val ARG_PARAM2 = "param2"
