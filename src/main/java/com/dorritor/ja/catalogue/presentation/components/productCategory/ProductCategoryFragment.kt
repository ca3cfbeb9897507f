/*
 * Shows one section's props as a vertical list and forwards each item select or click event to
 * lambdas the host sets. onCreate reads position, lTwoCode, from, isShowIcon and isSelect from the
 * arguments, and uses from to choose which activity-scoped CMSViewModel lookup supplies the
 * section. onCreateView inflates the data-binding layout. onActivityCreated then builds a
 * ProductCategoryAdapter over the section's props and routes its callbacks to the fragment's
 * listener fields. Those fields are read only when an event fires, so a listener set after the
 * list is built still receives events.
 */
package com.dorritor.ja.catalogue.presentation.components.productCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel
import com.dorritor.ja.catalogue.databinding.ProductCategoryFragmentBinding

class ProductCategoryFragment : Fragment() {

    companion object {
        fun newInstance() = ProductCategoryFragment()
    }

    private var binding: ProductCategoryFragmentBinding? = null
    private var data: CommonSectionDataBinResponse.Section? = null
    private var isSelect = false
    /**
     * Scoped to the host activity, so this fragment reads the same section data the activity and
     * its other fragments share.
     */
    private val cmsViewModel: CMSViewModel by activityViewModels()

    private var isShowIcon = true
    /**
     * Starts as a no-op, so events are dropped until a host supplies a listener.
     */
    private var selectListener: (String) -> Unit = {}
    private var clickListener: (String) -> Unit = {}
    private var lTwoCode = ""

    fun getSelectListener(): (String) -> Unit {
        return selectListener
    }

    fun setSelectListener(selectListener: (String) -> Unit) {
        this.selectListener = selectListener
    }

    fun getClickListener(): (String) -> Unit {
        return clickListener
    }

    fun setClickListener(clickListener: (String) -> Unit) {
        this.clickListener = clickListener
    }


    /**
     * Writes the same field as setSelectListener, so whichever setter runs last wins.
     */
    fun setOnItemSelectListener(e: (String) -> Unit) {
        this.selectListener = e
    }

    fun setOnItemClickListener(e: (String) -> Unit) {
        this.clickListener = e
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With these defaults, missing arguments select no branch below and data stays null.
        var position = -1
        var lTwoCode: String? = null
        var from = -1

        arguments?.apply {
            position = getInt("position", -1)
            lTwoCode = getString("lTwoCode")
            from = getInt("from", -1)
            this@ProductCategoryFragment.isShowIcon = getBoolean("isShowIcon", true)
            this@ProductCategoryFragment.isSelect = getBoolean("isSelect")
        }
        // Any from value other than 1, 2 or 4 leaves data null. For example, from=2 with no
        // lTwoCode argument also yields null.
        when (from) {
            1 -> {
                data = cmsViewModel.getDataForHome(position)
            }

            2 -> {
                data = lTwoCode?.let { cmsViewModel.getDataForL2(it, position) }

            }

            4 -> {
                data = cmsViewModel.getDataForL4(position)
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.product_category_fragment, container, false
        )

        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When data is null, the RecyclerView gets neither an adapter nor a layout manager and
        // shows nothing.
        if (data != null) {
            binding!!.productCategoryRv.apply {
                // A section whose props is null throws here. isShowIcon defaults to true and
                // isSelect to false when they are absent from the arguments.
                adapter = ProductCategoryAdapter(data!!.props!!, isShowIcon, isSelect)
                (adapter as ProductCategoryAdapter).setOnItemSelectListener {
                    if (selectListener != null) this@ProductCategoryFragment.selectListener.invoke(
                        it
                    )
                }
                (adapter as ProductCategoryAdapter).setOnItemClickListener {
                    if (clickListener != null) this@ProductCategoryFragment.clickListener.invoke(it)
                }
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }
    }

}
