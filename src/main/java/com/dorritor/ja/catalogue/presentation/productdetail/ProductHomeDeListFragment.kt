package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentProductHomeDeListBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes the place of the selection page for a delisted product: only the name and the original
 * price are shown, nothing can be chosen or added to the cart.
 */
@AndroidEntryPoint
class ProductHomeDeListFragment : Hilt_ProductHomeDeListFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentProductHomeDeListBinding

    /**
     * Shared with the product detail page that adds this fragment as its child.
     */
    private val viewModel: ProductDetailViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_home_de_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the view is destroyed, while the view
        // model shared with the parent lives on.
        viewModel.productSummaryLiveData.observe(viewLifecycleOwner) {
            binding.productDetailsTitle.text = it?.fullName
            // The price goes through toString() before addComma, so the formatter gets text, e.g.
            // 1200 becomes "1200", and the unit is put in front.
            binding.productOriginPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma(it?.originPrice.toString())
        }
    }
}
