/*
 * Shows a text that arrives in the fragment's arguments under the key "title". onCreate copies it
 * into a field, onCreateView inflates the data-binding layout, and onActivityCreated writes the
 * stored text into the title view. The binding exists by then because the lifecycle runs
 * onCreateView before onActivityCreated. newInstance attaches no arguments, so it leaves the text
 * empty.
 */
package com.dorritor.ja.catalogue.presentation.components.title

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.TitleFragmentBinding

class TitleFragment : Fragment(){

    private lateinit var binding: TitleFragmentBinding

    private lateinit var viewModel: TitleViewModel

    /**
     * Stays empty when there is no arguments bundle or it lacks the key.
     */
    private var title:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title= it.getString("title","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= DataBindingUtil.inflate(
            inflater,
            R.layout.title_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel= ViewModelProvider(this).get(TitleViewModel::class.java);
        binding.title.text=title
    }

    companion object {
        fun newInstance() = TitleFragment()
    }

}
