/*
 * Shows the help panel of the shared scan layout on its own, hiding the scanner, input and history
 * panels; the help panel's back title pops the navigation stack. No lookup or view model is
 * involved.
 */
package com.dorritor.ja.catalogue.presentation.scanCode.scanFun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ScanCodeFragmentBinding
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.visibilityOrGone

/**
 * "How to scan" page: the help panel of the scan layout on its own; back pops the stack.
 */
class ScanFunFragment : Fragment() {

    private lateinit var binding: ScanCodeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.scan_code_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four panels live in one layout, so the three not wanted here are hidden explicitly
        // or they would keep the visibility the layout gives them.
        binding.detectableLayout.visibilityOrGone(false)
        binding.scanCodeInput.visibilityOrGone(false)
        binding.scanCodeTabHistory.visibilityOrGone(false)
        binding.scanFunTab.visibilityOrGone(true)
        // Only the help panel's back control is wired; the other controls in the layout get no
        // listener here.
        binding.scanCodeFunBackTitle.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStack()
        }
    }
}
