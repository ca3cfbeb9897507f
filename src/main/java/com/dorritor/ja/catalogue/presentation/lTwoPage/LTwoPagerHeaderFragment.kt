/*
 * Shows a header with a back button and a title taken from the fragment's "title" argument. The
 * title is read once in onCreate and applied in onViewCreated, and the back button pops the
 * navigation back stack.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.L2PagerHeadFragmentBinding

class LTwoPagerHeaderFragment : Fragment() {

    private var viewModel: LTwoPagerHeaderViewModel? = null
    private lateinit var binding: L2PagerHeadFragmentBinding
    private var l2PagerViewTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle the safe call yields null and toString turns it into the
        // text "null"; a missing key yields "".
        l2PagerViewTitle = arguments?.getString("title", "").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.l2_pager_head_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.l2PagerViewBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                findNavController().popBackStack()
            }
        })

        // Maps that "null" text back to empty; a title that really reads "null" is blanked too.
        if(l2PagerViewTitle == "null")
        {
            l2PagerViewTitle = ""
        }


            binding.l2PagerViewTitle.text = l2PagerViewTitle


    }

    companion object {
        /**
         * Creates the fragment with no arguments, so its title shows empty.
         */
        fun newInstance() = LTwoPagerHeaderFragment()
    }
}
