/*
 * Shows a screen whose layout is bound through data binding to SimpleRequestViewModel and an
 * ActionHandler, so a click declared in the layout reaches doRequest. The view model comes from
 * viewModels(), so it is scoped to this fragment and survives configuration changes.
 */
package com.dorritor.ja.catalogue.presentation.simplerequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.dorritor.ja.catalogue.databinding.SimpleRequestFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleRequestFragment : Fragment() {

    companion object {
        fun newInstance() = SimpleRequestFragment()
    }

    private val viewModel : SimpleRequestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SimpleRequestFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.actionHandler = ActionHandler()
        // Using the view lifecycle lets LiveData in the layout update only while the view exists
        // and stop observing once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    inner class ActionHandler {
        fun onRequestClick(view: View) {
            viewModel.doRequest()
        }
    }
}
