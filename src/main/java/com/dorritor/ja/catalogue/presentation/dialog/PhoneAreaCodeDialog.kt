/*
 * Shows a bottom sheet with a vertical list built from CMSNavUtils.countryCode. Tapping a row
 * passes its name and code to itemClickListener, then closes the sheet. The adapter callback reads
 * itemClickListener on each click, so a listener set after construction is still the one used.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.DialogPhoneAreaCodeBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils

class PhoneAreaCodeDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * Dialing prefixes for mainland China, Hong Kong and Macau, kept as strings that start with a
     * plus sign.
     */
    companion object {
        const val AREA_CODE_CN = "+86"
        const val AREA_CODE_HK = "+852"
        const val AREA_CODE_MO = "+853"
    }

    private var binding: DialogPhoneAreaCodeBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_phone_area_code,
        null,
        false
    )

    var itemClickListener: (String, String) -> Unit = { _, _ -> }

    init {
        binding?.root?.let {
            setContentView(it)
        }
        binding?.countryCodeRv?.let {
            it.layoutManager = LinearLayoutManager(context)
            val adapter = CountryCodeAdapter(CMSNavUtils.countryCode)
            adapter.setOnItemClickListener { name, code ->
                itemClickListener(name, code)
                // Dismissed after the callback, so the listener runs while the sheet is still
                // showing.
                dismiss()
            }
            it.adapter = adapter

        }
    }

    fun setOnItemClickListener(tListener: (String, String) -> Unit = { _, _ -> }) {
        itemClickListener = tListener
    }


}
