/*
 * Shows a header image above the user's browsing history. onCreate copies the name, displayMode
 * and imageLink arguments into fields, and onViewCreated uses them: the name becomes the Glide
 * image URL, imageLink is the click target and displayMode picks the list layout. History entries
 * come from BrowsingHistoryHelper's database and go to ItemAdapter in reverse order, along with
 * the view model and this fragment.
 */
package com.dorritor.ja.catalogue.presentation.components.borwsingHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo.BrowsingHistoryHelper
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowsingHistoryFragment : Hilt_BrowsingHistoryFragment() {
    private var imageName = ""
    private var displayMode = ""
    private var imageLink = ""

    companion object {
        fun newInstance() = BrowsingHistoryFragment()
    }

    private val viewModel: BrowsingHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys missing from the bundle fall back to empty strings, so these fields are never
            // null.
            imageName = it.getString("name", "")
            displayMode = it.getString("displayMode", "")
            imageLink = it.getString("imageLink", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.browsing_history_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val browserTitleView = this.view?.findViewById<ImageView>(R.id.browser_history_title)
        // A name containing "http" anywhere is used as a full URL; any other name, such as a
        // relative path, is appended to Constant.IMAGE_BASE_URL.
        val imageUrl =
            if (imageName.contains("http")) imageName else Constant.IMAGE_BASE_URL + imageName
        context?.also {
            // The layout must contain browser_history_title, because the non-null assertion throws
            // otherwise; loading is skipped when the fragment has no context.
            Glide.with(it).load(imageUrl).into(browserTitleView!!)
        }

        browserTitleView?.setOnClickListener {
            if (imageLink.isNotEmpty()) {
                CMSNavUtils.nav(imageLink, this)
            }
        }

        val browsingList = BrowsingHistoryHelper.getDatabase(AndroidKotlinCleanMVVMApp.instance())
            .getAll()
        val recyclerView =
            this.view?.findViewById<RecyclerView>(R.id.browser_history_recycler)

        // A null or empty history leaves the recycler with no layout manager and no adapter, so
        // nothing is listed.
        if (browsingList != null && browsingList.isNotEmpty()) {
            // Reversing puts the last entry getAll returns first: entries A, B, C are listed as C,
            // B, A.
            val finalList = browsingList.reversed()
            val adapter =
                ItemAdapter(finalList, displayMode, viewModel, this)
            recyclerView?.apply {
                val fragmentContext = this@BrowsingHistoryFragment.context
                // Only "V" gives a two-column grid; "H+" and every other value, including an empty
                // one, give the same horizontal list.
                layoutManager = when (displayMode) {
                    "V" -> GridLayoutManager(fragmentContext, 2)
                    "H+" -> LinearLayoutManager(fragmentContext, LinearLayoutManager.HORIZONTAL, false)
                    else -> LinearLayoutManager(fragmentContext, LinearLayoutManager.HORIZONTAL, false)
                }
                this.adapter = adapter
            }
        }
    }

}
