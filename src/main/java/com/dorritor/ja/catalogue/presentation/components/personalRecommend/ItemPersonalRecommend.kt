/*
 * A Groupie item that binds one recommendation section: its title, an optional button that opens
 * the daily ranking screen, and a RecyclerView of products. In "rank" mode, when AppUtils.isGu()
 * holds, products show in a three-column grid capped at twelve. Otherwise they scroll in a
 * horizontal list. The button and the list both read fields of the same section, and a
 * PersonalRecommendAdapter receives the view model and fragment.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.PersonalRecommendLayoutBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.xwray.groupie.databinding.BindableItem

class ItemPersonalRecommend(private val fragment: Fragment,
                            private val section: CommonSectionDataBinResponse.Section,
                            private val productList: List<NewCertonaProductListResponse.PropItem>?,
                            private val viewModel: PersonalRecommendViewModel) :
  BindableItem<PersonalRecommendLayoutBinding>() {
  /**
   * Holds the binding from the latest bind call; each bind replaces it.
   */
  private var mBinding: PersonalRecommendLayoutBinding? = null
  override fun getLayout(): Int = R.layout.personal_recommend_layout

  override fun bind(viewBinding: PersonalRecommendLayoutBinding, position: Int) {
    mBinding = viewBinding

    viewBinding?.personalRecommendTitle?.let {
      it.text=section.name
    }
      // Both branches set visibility, so a recycled view never keeps a button shown for an earlier
      // section.
      if (section.expandAll=="Y" && AppUtils.isGu()){
        mBinding?.personalRecommendBtn?.let {
          it.visibility = View.VISIBLE
        }
        mBinding?.personalRecommendBtn?.let {
          // Shows the first prop's name; empty or null props leave the text null.
          it.text = section.props?.firstOrNull()?.name
        }

        mBinding?.personalRecommendBtn?.setOnClickListener {
          val bundle = Bundle()
          // Passes the section's pagetype as "gender" and its category as "categoryid".
          bundle.putString("gender", section.pagetype)
          bundle.putString("categoryid", section.category)
          FragmentExt.findNavController(fragment)?.navigateWithoutCrash(R.id.dailyRankingFragment, bundle)
        }
      }else{
        mBinding?.personalRecommendBtn?.let {
          it.visibility = View.GONE
        }
      }

    // A null list leaves the RecyclerView's previous layout manager and adapter in place.
    productList?.let {
      if (section.displayMode=="rank" && AppUtils.isGu()){
        mBinding?.personalRecommendRv?.layoutManager = GridLayoutManager(mBinding?.root?.context, 3)
        // Caps the grid at twelve, four rows of three; fifteen products show the first twelve.
        if (it.size>12){
          mBinding?.personalRecommendRv?.adapter = PersonalRecommendAdapter(it.subList(0, 12).toMutableList(), "rank", viewModel,fragment,title = section.recommendType)
        } else{
          mBinding?.personalRecommendRv?.adapter = PersonalRecommendAdapter(it.toMutableList(), "rank", viewModel,fragment,title = section.recommendType)
        }
      } else  {
        mBinding?.personalRecommendRv?.layoutManager = LinearLayoutManager(mBinding?.root?.context, LinearLayoutManager.HORIZONTAL, false)
        // A null displayMode is passed as an empty string.
        mBinding?.personalRecommendRv?.adapter = PersonalRecommendAdapter(it.toMutableList(), section.displayMode ?: "", viewModel,fragment,title = section.recommendType)
      }
    }
  }

  /**
   * Returns 6 whatever spanCount the parent grid reports.
   */
  override fun getSpanSize(spanCount: Int, position: Int): Int = 6
}
