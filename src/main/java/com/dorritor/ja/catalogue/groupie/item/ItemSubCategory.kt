/*
 * Renders one content section as a list row with an optional title, an optional feature button and
 * a full-width banner carousel built from the section's main picture entries, sending analytics
 * events on clicks. bind fills the row and wires up the banner. The binding is kept so that unbind
 * can call release, which frees the banner when the row is detached. When no picture entry has a
 * URL, the whole row is hidden.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ItemSubCategoryBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData
import com.xwray.groupie.databinding.GroupieViewHolder
import kotlin.math.max

class ItemSubCategory(
    private val section: Section,
    private val fragment: Fragment,
    private val featureClick: (String, String) -> Unit
) : ItemBase<ItemSubCategoryBinding>() {

    /**
     * Held only so release can reach the banner after bind; it points at the most recent binding
     * passed to bind.
     */
    private var binding: ItemSubCategoryBinding? = null
    override fun bind(viewBinding: ItemSubCategoryBinding, position: Int) {
        // Empty unless the host is a CommodityItemFragment; every analytics event below uses "l3_"
        // plus this code as its label.
        val searchCode =
            if (fragment is CommodityItemFragment) (fragment as CommodityItemFragment).searchCode else ""
        binding = viewBinding
        // Reset to visible because a recycled view may have been hidden by an earlier bind whose
        // section had no picture URLs.
        viewBinding.rootLayout.visibility = View.VISIBLE
        if (section.title.isNullOrEmpty()) {
            viewBinding.title.visibility = View.GONE
        } else {
            viewBinding.title.visibility = View.VISIBLE
            viewBinding.title.text = section.title
        }

        if (section.btn1?.name.isNullOrEmpty()) {
            viewBinding.featureBtn.visibility = View.GONE
        } else {
            viewBinding.featureBtn.visibility = View.VISIBLE
            viewBinding.featureBtn.text = section.btn1?.name
            viewBinding.featureBtn.setOnClickListener {
                // A missing link or title falls back to an empty string before reaching the
                // callback; the analytics event is sent afterwards and is skipped when the
                // fragment has no context.
                featureClick(section.btn1?.link ?: "", section.btn1?.title ?: "")
                fragment.context?.let { context ->
                    val firebaseHelper = FirebaseHelper(context)
                    firebaseHelper.sendNewGeneralEvent(
                        "click_l3_details",
                        section.btn1?.linkName.orEmpty(),
                        "l3_" + searchCode
                    )
                }
            }
        }

        val imgList = mutableListOf<ImgOrVideoData>()
        // Ends as the largest ratio across all entries, with 0.75 used for any entry lacking one;
        // for example, ratios 0.75 and 1.5 give 1.5.
        var ratio = 0F

        section.mainPic?.props?.forEach {
            ratio = max(ratio, it.ratio?.toFloat() ?: 0.75F)

            // Entries without a URL add nothing to imgList but still count toward the ratio above.
            if (!it.url.isNullOrEmpty()) {
                // URLs beginning with http are kept as they are; any other URL is prefixed with
                // the configured image base URL.
                val imgUrl =
                    if (it.url?.startsWith("http") == true) it.url else (DefaultAppConfig.shared.imgBaseUrl + it.url)
                // For video entries the cover URL goes in the first slot and the resolved URL in
                // the third; images put the resolved URL first and leave the third slot empty.
                if (it.videoFlag == "1" || it.videoFlag == "Y") {
                    imgList.add(
                        ImgOrVideoData(
                            it.coverUrl ?: "", it.videoFlag ?: "N", imgUrl ?: "", "", (it.btnName ?: "")
                        )
                    )
                } else {
                    imgList.add(ImgOrVideoData(imgUrl ?: "", it.videoFlag ?: "N", "", "", (it.btnName ?: "")))
                }
            }
        }
        if (imgList.isNotEmpty()) {
            // The previous and next arrows appear only when showBtn is 1, and each one steps the
            // banner directly.
            if (section.mainPic?.showBtn == 1 && !section.mainPic?.props.isNullOrEmpty()) {

                viewBinding.imgPre.visibility = View.VISIBLE
                viewBinding.imgNext.visibility = View.VISIBLE
                viewBinding.imgPre.setOnClickListener {
                    viewBinding.banner.toPre()
                }

                viewBinding.imgNext.setOnClickListener {
                    viewBinding.banner.toNext()
                }
            } else {
                viewBinding.imgPre.visibility = View.GONE
                viewBinding.imgNext.visibility = View.GONE
            }

            viewBinding.banner.visibility = View.VISIBLE

            //banner view config size
            val displayMetrics = viewBinding.root.context.resources.displayMetrics
            @Suppress("SuspiciousIndentation") val screenWidth = displayMetrics.widthPixels
            val layoutParams = viewBinding.banner.layoutParams
            layoutParams.width = screenWidth
            // Height is width divided by ratio, so on a 1080 px screen a ratio of 1.5 gives 720 px
            // and 0.75 gives 1440 px; a ratio of 0 yields a square.
            layoutParams.height =
                if (ratio > 0) (layoutParams.width / ratio.toFloat()).toInt() else layoutParams.width
            viewBinding.banner.layoutParams = layoutParams

            // Filtered by the same non-empty URL rule as imgList, so a banner position points to
            // the same entry here as in the data list. Click handlers must index this list and not
            // the raw props.
            val shownProps = section.mainPic?.props?.filter { !it.url.isNullOrEmpty() }
            // A frequency that does not parse as a number falls back to 3000 ms. Autoplay is on
            // whenever frequency is non-empty, so a non-numeric value still autoplays every 3000
            // ms. Dots show only when showDot is 1.
            viewBinding.banner.setOrientation(RecyclerView.HORIZONTAL)
                .setOffset(1)
                .setAutoTurningTime(section.mainPic?.frequency?.toLongOrNull() ?: 3000L)
                .setAutoPlay(!section.mainPic?.frequency.isNullOrEmpty())
                .setShowDot(section.mainPic?.showDot == 1)
                .setDataList(imgList)
                .setOnItemClickListener { position, _ ->
                    if (shownProps?.size ?: 0 > position) {

                        // A tap on the item navigates with the entry's link and logs a click event
                        // named by its linkName.
                        val link = shownProps?.get(position)?.link.orEmpty()
                        // Navigate to the new place
                        CMSNavUtils.nav(link, fragment)
                        fragment.context?.let { context ->
                            val firebaseHelper = FirebaseHelper(context)
                            firebaseHelper.sendNewGeneralEvent(
                                "click",
                                shownProps?.get(position)?.linkName.orEmpty(),
                                "l3_" + searchCode
                            )
                        }
                    }
                }.setOnItemSkipBtnClickListener { position ->
                    val key = shownProps?.get(position)?.btnLink.orEmpty()
                    // The skip button uses the entry's own button link and button link name, not
                    // the main link.
                    CMSNavUtils.nav(key, fragment)

                    FirebaseHelper(fragment.requireContext()).sendNewGeneralEvent(
                        "click",
                        shownProps?.get(position)?.btnLinkName.orEmpty(),
                        "l3_" + searchCode
                    )
                }
        } else {
            // This also hides the title and the feature button, so a section with no picture URL
            // takes no space.
            viewBinding.rootLayout.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_sub_category
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemSubCategoryBinding>) {
        super.unbind(viewHolder)
        // Releasing here frees the banner's resources as soon as Groupie detaches the row.
        release()
    }

    override fun release() {
        binding?.banner?.release()
    }
}
