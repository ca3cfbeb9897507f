/*
 * Shows the main screen by inflating MainFragmentBinding in onCreateView and, once the view
 * exists, fetching a MainViewModel scoped to this fragment. The binding is a local value and is
 * not kept after onCreateView returns.
 */
package com.dorritor.ja.catalogue.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dorritor.ja.catalogue.databinding.MainFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    companion object {
        fun newInstance() = MainFragment()
    }

    /**
     * lateinit, so reading it before onViewCreated runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MainFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

}
