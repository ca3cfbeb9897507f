/*
 * Shows a four-column grid of colors taken from the activity-scoped ScreenViewModel.
 * onActivityCreated reads a key from the arguments, looks up the matching LiveData in
 * viewModel.dataMap and, on each emitted SearchEntity, installs a fresh ColorAdapter built from
 * its colorMap, the notify callback and the shared view model. Callers can later refresh that
 * adapter through notifyDataSetChangedForAdapter.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ColorFragmentBinding
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.screen.adapter.ColorAdapter

/**
 * notify is handed to every ColorAdapter this fragment builds, and it defaults to a no-op when
 * none is given.
 */
class ColorFragment(private var notify: () -> Unit = {}) : Fragment() {
    companion object {
        fun newInstance(notify: () -> Unit) = ColorFragment(notify)
    }

    // Key into viewModel.dataMap; it stays 0 when there are no arguments or the key is absent,
    // since getInt returns 0 for a missing entry.
    private var fragmentHashCode = 0
    // Scoped to the hosting activity, so fragments of that activity share one ScreenViewModel and
    // its dataMap.
    private val viewModel by activityViewModels<ScreenViewModel>()
    private var rc: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = ColorFragmentBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            fragmentHashCode = bundle.getInt("fragmentHashCode")
        }
        // onActivityCreated runs after onCreateView, so view holds the inflated layout here.
        rc = view?.findViewById<RecyclerView>(R.id.color_rc)

        // A missing key yields null and no observer is registered; observing with
        // viewLifecycleOwner detaches it when the view is destroyed.
        val dataMap2 = viewModel.dataMap[fragmentHashCode] as MutableLiveData<SearchEntity>?
        dataMap2?.observe(viewLifecycleOwner) { entity ->

            val list = entity.colorMap
            if (rc != null) {

                // Each emission builds a new layout manager and adapter, replacing whatever the
                // grid showed before.
                val layoutManager = GridLayoutManager(context, 4)

                rc?.run {
                    setLayoutManager(layoutManager)
                    val colorAdapter = ColorAdapter(list, notify, viewModel)
                    adapter = colorAdapter
                }
            }
        }
    }

    // Does nothing until rc is bound and the first emission has attached an adapter.
    fun notifyDataSetChangedForAdapter() {
        rc?.adapter?.notifyDataSetChanged()
    }
}
