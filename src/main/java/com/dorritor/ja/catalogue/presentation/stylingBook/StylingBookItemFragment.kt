/*
 * Shows the mail items of one message type. It reads a serialized type record from the fragment
 * arguments and puts its name in the header views. It then asks StylingBookItemViewModel to load
 * that type's mail, and fills a RecyclerView when mailLiveData brings a non-empty list, or else
 * shows a no-data message; the back icon pops the navigation back stack.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.LanguageUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class StylingBookItemFragment : Hilt_StylingBookItemFragment() {
    companion object {
        fun newInstance() = StylingBookItemFragment()
    }

    private val viewModel: StylingBookItemViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.styling_book_item_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()?.findViewById<ImageView>(R.id.scan_code_back_title)?.setOnClickListener {
            FragmentExt.findNavController(this)?.popBackStack()
        }

        getView()?.findViewById<RelativeLayout>(R.id.styling_back_title)?.also {
            // The cast assumes the header's parent is a ConstraintLayout; the top margin becomes
            // 35dp converted to pixels, and the params are reassigned so the change takes effect.
            val params: ConstraintLayout.LayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, AppUtils.dp2px(35), 0, 0)
            it.layoutParams = params
        }

        // The "data" argument must be a HttpMailTypeBinResponse.Resp; if it is missing or of
        // another type, the casts below throw.
        val data = arguments?.getSerializable("data")
        val msgCode = (data as HttpMailTypeBinResponse.Resp).msgCode
        val typeName = (data as HttpMailTypeBinResponse.Resp).typeName
        getView()?.findViewById<TextView>(R.id.styling_book_item_text_view)?.also {
            it.text = typeName
            // Only this label is hidden when AppUtils.isGu() is true; the title view below still
            // shows typeName.
            if (AppUtils.isGu()) it.visibility = View.GONE
        }
        getView()?.findViewById<TextView>(R.id.styling_item_title_name)?.also {
            it.text = typeName
        }
        // The request is made before observing; LiveData hands its latest value to an observer
        // once it is registered and active, so a result set earlier is not lost.
        viewModel.doGetMail(HashMap(), msgCode, 1, 100)
        viewModel.mailLiveData.observe(viewLifecycleOwner) {
            if (!it.resp.isNullOrEmpty()) {
                val typeName = (data as HttpMailTypeBinResponse.Resp).typeName
                val adapter = StylingBookItemAdapter(it, typeName)
                getView()?.findViewById<RecyclerView>(R.id.styling_book_item_recycler_view)?.also { rv ->
                    rv.layoutManager = LinearLayoutManager(context)
                    rv.adapter = adapter
                }
            } else {
                view.findViewById<TextView>(R.id.styling_book_no_data).also {
                    // For "en_GB" the text is "No " plus typeName, e.g. "Coupon" gives "No
                    // Coupon"; any other language uses the no_more_notification string.
                    it.text = if (LanguageUtil.getLanguage() == "en_GB") "No $typeName" else getResources().getString(
                        R.string.no_more_notification)
                    it.visibility = View.VISIBLE
                }
            }
        }

    }
}
