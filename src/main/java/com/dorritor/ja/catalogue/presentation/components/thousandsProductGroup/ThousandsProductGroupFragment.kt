/*
 * Shows one product group from a CMS section as a column of child fragments. onCreate reads the
 * argument bundle, takes the section from the activity-scoped CMSViewModel by source code and
 * position, and stores the group code. onActivityCreated then puts that section back on the view
 * model and scans its thousandsComponents for the first entry whose productGroup equals the group
 * code. By component type it queues an optional TitleFragment and then a recommend, carousel,
 * banner or hot-spot fragment into R.id.thousands_group. It commits that transaction only while
 * the fragment-scoped ThousandsProductGroupViewModel flag is still true.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandsProductGroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel
import com.dorritor.ja.catalogue.databinding.ThousandsProductGroupFragmentBinding
import com.dorritor.ja.catalogue.presentation.carousel.CarouselFragment
import com.dorritor.ja.catalogue.presentation.components.banner.BannerFragment
import com.dorritor.ja.catalogue.presentation.components.hotSpots.HotSpotsFragment
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedFragment
import com.dorritor.ja.catalogue.presentation.components.title.TitleFragment

class ThousandsProductGroupFragment : Fragment() {

    companion object {
        /**
         * No arguments are set here, so onCreate finds no bundle, the section stays null and no
         * child fragments are added.
         */
        fun newInstance() = ThousandsProductGroupFragment()
    }


    private lateinit var viewModel: ThousandsProductGroupViewModel
    /**
     * Scoped to the host activity, so this fragment and its siblings see the same instance and its
     * data.
     */
    private val cmsViewModel: CMSViewModel by activityViewModels()
    private lateinit var binding: ThousandsProductGroupFragmentBinding
    /**
     * Stays null unless onCreate gets a "from" value of 2 or 4 and the lookup returns a section.
     */
    private var thousandsProductGroupData: CommonSectionDataBinResponse.Section? = null
    private var groupCode: String = ""
    private var lTwoCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            val code = bundle.getString("lTwoCode")
            // Missing "position" or "from" keys default to -1.
            val position = bundle.getInt("position", -1)
            val from = bundle.getInt("from", -1)
            // 2 looks up L2 data by the lTwoCode and position, and 4 looks up L4 data by position
            // alone. Any other value, or a null code with 2, leaves the section null.
            when (from) {
                2 -> {
                    val data = code?.let { cmsViewModel.getDataForL2(it, position) }
                    this.thousandsProductGroupData = data
                }
                4 -> {
                    val data = cmsViewModel.getDataForL4(position)
                    this.thousandsProductGroupData = data
                }
            }
            // A missing key becomes the string "null" through Kotlin's nullable toString. It then
            // matches only a productGroup with that exact text.
            groupCode = bundle.getString("groupCode").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing false leaves attaching the view to the fragment manager.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.thousands_product_group_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, and kept across configuration changes, so its flag outlives a
        // recreated view.
        viewModel = ViewModelProvider(this).get(ThousandsProductGroupViewModel::class.java)

        var manager = childFragmentManager
        // Every child fragment below is added to this one transaction, so they appear together in
        // the order they were added.
        var transaction = manager.beginTransaction()
        // Runs before any child is added. Children get only a "from" code and an index, not the
        // section itself.
        cmsViewModel.thousandsProductGroupData = thousandsProductGroupData
        var bundle = Bundle()

        thousandsProductGroupData?.let {

            // The index is kept because it is passed to the children as "position" into
            // thousandsComponents.
            for ((index, components) in it.thousandsComponents!!.withIndex()) {
                if (components.productGroup == groupCode) {
                    when (components.componentType) {
                        "ProductRecommend" -> {
                            // A fresh Bundle per component keeps keys from an earlier component
                            // out of this one's arguments.
                            bundle = Bundle()
                            // Each branch adds a TitleFragment first, only when the component name
                            // is non-null and non-empty, so the title sits above the component.
                            if (components.ProductRecommend!!.name!=null && components.ProductRecommend!!.name!!.isNotEmpty()) {
                                val titleBundle = Bundle()
                                titleBundle.putString("title", components.ProductRecommend!!.name)

                                val titleFragment = TitleFragment()
                                titleFragment.arguments = titleBundle
                                transaction.add(R.id.thousands_group, titleFragment)
                            }

                            thousandsProductGroupData.let {
                                val recommedFragment: Fragment = ThousandRecommedFragment()

                                // 13 marks this group as the source; with the index it is all that
                                // identifies the component to the child.
                                bundle.putInt("from", 13)
                                bundle.putInt("position", index)

                                recommedFragment.arguments = bundle
                                transaction.add(R.id.thousands_group, recommedFragment)
                            }
                        }
                        "Carousel" -> {
                            bundle = Bundle()

                            if (components.Carousel!!.name!=null && components.Carousel!!.name!!.isNotEmpty()) {
                                val titleBundle = Bundle()
                                titleBundle.putString("title", components.Carousel!!.name)

                                val titleFragment = TitleFragment()
                                titleFragment.arguments = titleBundle
                                transaction.add(R.id.thousands_group, titleFragment)
                            }

                            var carouselFragment: Fragment? = CarouselFragment()

                            var images = ArrayList<String>()
                            var aspectRatio = ""
                            var imageLinks = ArrayList<String?>()
                            components.Carousel?.let { carousel ->
                                carousel.props?.let { propsList ->
                                    for (props in propsList) {
                                        // Each prop's urlPath gets IMAGE_BASE_URL as a prefix. A
                                        // link is added only when non-null, so for links [a, null,
                                        // c] there are three images but only two imageLinks.
                                        images.add(Constant.IMAGE_BASE_URL + props.urlPath)
                                        props.link?.let {
                                            imageLinks.add(it)
                                        }
                                    }
                                }
                                // The first prop's aspect ratio is used for the whole carousel.
                                aspectRatio = components.Carousel!!.props!![0].aspectRatio.toString()
                            }
                            bundle.putStringArrayList("images", images)
                            bundle.putString("aspectRatio", aspectRatio)
                            bundle.putStringArrayList("imageLinks", imageLinks)
                            // Passed through unchanged from the component.
                            bundle.putString("frequency", components.Carousel!!.frequency)

                            carouselFragment?.arguments = bundle
                            transaction.add(R.id.thousands_group, carouselFragment!!)
                        }
                        "Banner" -> {
                            bundle = Bundle()

                            if (components.Banner!!.name!=null && components.Banner!!.name!!.isNotEmpty()) {
                                val titleBundle = Bundle()
                                titleBundle.putString("title", components.Banner!!.name)

                                val titleFragment = TitleFragment()
                                titleFragment.arguments = titleBundle
                                transaction.add(R.id.thousands_group, titleFragment)
                            }

                            thousandsProductGroupData.let {
                                val bannerFragment: Fragment = BannerFragment()

                                // 11 marks this group as the banner's source, read with the
                                // component index.
                                bundle.putInt("from", 11)
                                bundle.putInt("position", index)

                                bannerFragment.arguments = bundle
                                transaction.add(R.id.thousands_group, bannerFragment)
                            }
                        }
                        "HotZoneLabel" -> {
                            bundle = Bundle()

                            if (components.HotZoneLabel!!.name!=null && components.HotZoneLabel!!.name!!.isNotEmpty()) {
                                val titleBundle = Bundle()
                                titleBundle.putString("title", components.HotZoneLabel!!.name)

                                val titleFragment = TitleFragment()
                                titleFragment.arguments = titleBundle
                                transaction.add(R.id.thousands_group, titleFragment)
                            }

                            thousandsProductGroupData.let {
                                val hotSpotFragment: Fragment = HotSpotsFragment()

                                // 12 marks this group as the hot-spot source, read with the
                                // component index.
                                bundle.putInt("from", 12)
                                bundle.putInt("position", index)

                                hotSpotFragment.arguments = bundle
                                transaction.add(R.id.thousands_group, hotSpotFragment)
                            }
                        }
                    }
                    // Only the first component of the matching group is shown
                    break
                }
            }
        }

        // After the first commit the flag stays false in the retained view model. Later calls
        // still build a transaction, but it is never committed.
        if (viewModel.flag) {
            transaction.commit()
            viewModel.flag = false
        }
    }

}
