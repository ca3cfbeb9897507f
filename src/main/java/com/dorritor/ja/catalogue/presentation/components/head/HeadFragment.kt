/*
 * Builds the header view and wires its taps to navigation. The logo goes to the homepage
 * destination, and the collection item goes to collectMainFragment unless the fragment was created
 * with currentIsCollect set.
 */
package com.dorritor.ja.catalogue.presentation.components.head

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.HeadFragmentBinding
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

class HeadFragment(private val currentIsCollect: Boolean =false) : Fragment() {

    companion object {
        /**
         * Always creates the fragment with currentIsCollect false, so the collection tap is wired.
         */
        fun newInstance() = HeadFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HeadFragmentBinding.inflate(inflater, container, false)

        // When currentIsCollect is true no listener is set, so tapping the collection item does
        // nothing on this screen.
        if(!currentIsCollect){
            binding.collection.setOnClickListener {
                // A null controller skips navigation silently instead of failing.
                findNavController()?.let{
                    it.navigateWithoutCrash(R.id.collectMainFragment)
                }
            }
        }

        binding.logo.setOnClickListener {
            findNavController()?.let{
                it.navigateWithoutCrash(R.id.homepage)
            }
        }

        return binding.root
    }

}
