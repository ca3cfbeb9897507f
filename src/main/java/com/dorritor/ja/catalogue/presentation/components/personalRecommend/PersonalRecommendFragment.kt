/*
 * Shows personal recommendation products in a horizontal RecyclerView through
 * PersonalRecommendAdapter. onCreateView inflates the data-binding layout and stores the binding,
 * and onViewCreated reads that binding, so the two must run in that order. The adapter receives
 * mData, mDisplayMode, the shared view model and this fragment.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentPersonalRecommendBinding

class PersonalRecommendFragment : Fragment() {
    private lateinit var binding: FragmentPersonalRecommendBinding
    /**
     * activityViewModels scopes the view model to the host activity, so every fragment in that
     * activity that asks for it gets the same instance.
     */
    private val viewModel: PersonalRecommendViewModel by activityViewModels()

    private var mDisplayMode = ""
    private var mData: MutableList<NewCertonaProductListResponse.PropItem> = mutableListOf()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.fragment_personal_recommend,
            container,
            false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.certonaRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.certonaRv.adapter = PersonalRecommendAdapter(mData, mDisplayMode, viewModel, this)
    }

}
