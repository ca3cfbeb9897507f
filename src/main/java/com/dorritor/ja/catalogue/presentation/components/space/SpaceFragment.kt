/*
 * Inflates the space_fragment layout as the fragment's view and, after the host activity is
 * created, obtains a SpaceViewModel tied to this fragment.
 */
package com.dorritor.ja.catalogue.presentation.components.space

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorritor.ja.catalogue.R

class SpaceFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment is created with no arguments Bundle.
         */
        fun newInstance() = SpaceFragment()
    }

    private lateinit var viewModel: SpaceViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        return inflater.inflate(R.layout.space_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProvider(this).get(SpaceViewModel::class.java)
    }

}
