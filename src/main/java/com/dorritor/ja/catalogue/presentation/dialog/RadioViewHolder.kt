/*
 * Holds the row's binding so the adapter can reach the row's views directly.
 */
package com.dorritor.ja.catalogue.presentation.dialog

import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.databinding.ItemRadioLayoutBinding

class RadioViewHolder(val dataBinding: ItemRadioLayoutBinding) :
    RecyclerView.ViewHolder(dataBinding.root)
