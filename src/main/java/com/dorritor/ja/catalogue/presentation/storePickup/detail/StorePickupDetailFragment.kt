/*
 * Shows one pickup store's details from a StorePickupViewModel.StorePickupResponse stored in the
 * fragment arguments under "data". onCreateView inflates the data-binding layout and keeps the
 * binding. onViewCreated then fills the text labels and puts a HeadFragment and a
 * SupportMapFragment into child containers.
 */
package com.dorritor.ja.catalogue.presentation.storePickup.detail

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.SupportMapFragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.StorePickupDetailFragmentBinding
import com.dorritor.ja.catalogue.presentation.components.head.HeadFragment
import com.dorritor.ja.catalogue.presentation.storePickup.StorePickupViewModel

class StorePickupDetailFragment : Fragment() {

  /**
   * Assigned in onCreateView and read in onViewCreated, which the lifecycle calls afterwards;
   * reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var storeDetailBinding: StorePickupDetailFragmentBinding

  companion object {
    fun newInstance() = StorePickupDetailFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    storeDetailBinding = DataBindingUtil.inflate(
        inflater, R.layout.store_pickup_detail_fragment, container, false
    )

    return storeDetailBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both replacements are queued on one child transaction and applied only by the commit at the
    // end of this method.
    val transaction = childFragmentManager.beginTransaction()
    transaction.replace(R.id.vacancy, HeadFragment())
    transaction.replace(R.id.store_pickup_map_include, SupportMapFragment())

    val bundle = arguments
    val response = bundle?.getSerializable("data") as StorePickupViewModel.StorePickupResponse

    storeDetailBinding.storePickupStoreName.text = response.displayName
    storeDetailBinding.storePickupAddress.text = response.fullAddress
    storeDetailBinding.storePickupPhone.text = response.contactNumber

    // Example: "10:00-21:00,10:00-22:00" becomes two lines joined by <br />. A value without a
    // comma is shown as is, and any parts after the second are dropped.
    if (response.businessHours.split(",").size > 1) {
      val businessHours = response.businessHours.split(",")
      storeDetailBinding.storePickupBusiness.text =
          Html.fromHtml("${businessHours[0]}<br />${businessHours[1]}")
    } else {
      storeDetailBinding.storePickupBusiness.text = response.businessHours
    }

    // Each flag equal to "Y" appends its label; with men and kids set, the text is the men label,
    // " · ", then the kids label.
    var type = ""
    if (response.men == "Y") type = "男裝"
    if (response.women == "Y") type += " · 女人"
    if (response.kids == "Y") type += " · 童裝"
    if (response.baby == "Y") type += " · 嬰幼兒"
    if (response.maternity == "Y") type += " · 孕婦裝"
    storeDetailBinding.storePickupStoreType.text = type

    transaction.commit()
  }

}
