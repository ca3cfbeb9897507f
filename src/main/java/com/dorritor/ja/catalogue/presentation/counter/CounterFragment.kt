/*
 * Hosts a counter screen by inflating a data-binding layout and handing it the fragment-scoped
 * CounterViewModel plus a click handler. Plus and minus clicks pass through ActionHandler to the
 * view model. The view model then updates the observable text that the layout displays.
 */
package com.dorritor.ja.catalogue.presentation.counter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.dorritor.ja.catalogue.databinding.CounterFragmentBinding

class CounterFragment : Fragment() {

    /**
     * Scoped to this fragment and created lazily, on first access in onCreateView.
     */
    private val viewModel: CounterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = CounterFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.actionHandler = ActionHandler()
        return binding.root
    }

    /**
     * Inner so the handler can reach the enclosing fragment's viewModel.
     */
    inner class ActionHandler {

        fun onPlusClick(view: View) {
            viewModel.doPlus()
        }
        fun onMinusClick(view: View) {
            viewModel.doMinus()
        }
    }

    companion object {
        fun newInstance(): CounterFragment {
            return CounterFragment()
        }
    }
}
