/*
 * Keeps the data binding of one country-code row so the adapter can reach its views when binding.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.databinding.ItemCountryCodeBinding

class CountryCodeHolder(val dataBinding: ItemCountryCodeBinding) : RecyclerView.ViewHolder(dataBinding.root) {

}
