/*
 * Shows a nullable collection of country codes in a RecyclerView, one row per entry with its name
 * and value, and passes a tapped row to a callback the caller sets. Each row is inflated into a
 * CountryCodeHolder through data binding and filled in onBindViewHolder, and a null collection
 * gives an empty list.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemCountryCodeBinding

class CountryCodeAdapter(private val countryCode: CountryCodeResponse?) : RecyclerView.Adapter<CountryCodeHolder>() {
    /**
     * Defaults to a no-op, so a row tap before setOnItemClickListener is called does nothing.
     */
    var itemClickListener: ((name: String, value: String) -> Unit) = { _, _ -> }

    fun setOnItemClickListener(listener: (name: String, value: String) -> Unit = { _, _ -> }) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeHolder {
        val itemLayoutBinding: ItemCountryCodeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_country_code,
            parent,
            false
        )
        return CountryCodeHolder(
            itemLayoutBinding
        )
    }

    override fun getItemCount(): Int {
        // A null response gives zero rows, so onBindViewHolder is never asked to bind it.
        return countryCode?.size ?: 0
    }

    override fun onBindViewHolder(holder: CountryCodeHolder, position: Int) {
        holder.dataBinding.countryName.text = countryCode?.get(position)?.name
        holder.dataBinding.countryCode.text = countryCode?.get(position)?.value
        holder.dataBinding.countryCodeLayout.setOnClickListener {
            // A missing name or value is passed as an empty string, so the callback always
            // receives non-null text.
            itemClickListener.invoke(countryCode?.get(position)?.name ?: "", countryCode?.get(position)?.value ?: "")
        }
    }
}
