/*
 * Fragment that lists coupons for the status passed in its arguments. It sends a single request
 * through the view model, shows a loading dialog, and watches the view model's LiveData. Each
 * response either fills the RecyclerView with a new adapter or shows the no-data text.
 */
package com.dorritor.ja.catalogue.presentation.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponListFragment : Hilt_CouponListFragment() {

    companion object {
        fun newInstance() = CouponListFragment()
    }

    private val viewModelData: CouponViewModel by viewModels()
    private var status: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.coupon_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val noData = this.view?.findViewById<TextView>(R.id.coupon_no_data)
        // A "status" string must be in the arguments or this throws; it is read before refresh
        // because the request sends it.
        status = arguments?.getString("status")!!
        refresh()
        LoadingDialog.show(activity)
        val itemRecyclerView = this.view?.findViewById<RecyclerView>(R.id.coupon_available_recycler)

        viewModelData.responseListLive.observe(viewLifecycleOwner) { response: HttpCouponBinResponseNew ->
            if ((response.resp?.size ?: 0) > 0) {
                LoadingDialog.dismiss(activity)
                val orderListAdapter = CouponListAdapter(response.resp, status)
                itemRecyclerView?.apply {
                    layoutManager = LinearLayoutManager(this@CouponListFragment.context)
                    adapter = orderListAdapter
                    noData?.visibility = View.GONE
                }
            } else {
                // Clearing the adapter removes rows left from an earlier non-empty response.
                itemRecyclerView?.adapter = null
                LoadingDialog.dismiss(activity)
                noData?.visibility = View.VISIBLE
            }

        }

    }

    fun refresh(){
        // Asks for page 1 with a page size of 1000, so one call fetches every coupon with this
        // status.
        viewModelData.doRequestCouponData(params = hashMapOf("page" to "1","pageSize" to "1000","status" to status))
    }


}
