/*
 * Shows a single-column list of sizes for one search. It reads the "fragmentHashCode" argument and
 * watches that entry of the dataMap in a ScreenViewModel shared with the host activity. Each
 * update replaces the list's adapter, and notifyDataSetChangedForAdapter redraws the current
 * adapter on request.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.SizeFragmentBinding
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.screen.adapter.SizeNumAdapter

/**
 * The notify callback goes in through the constructor; a fragment rebuilt by the system uses the
 * no-argument constructor and gets a callback that does nothing. Use newInstance to create one.
 */
class SizeFragment(private var notify: () -> Unit) : Fragment() {
    /**
     * Key into viewModel.dataMap; stays 0 when there are no arguments or the bundle lacks the key,
     * since getInt returns 0 then.
     */
    private var fragmentHashCode: Int = 0
    private val viewModel: ScreenViewModel by createViewModelLazy(
        ScreenViewModel::class,
        SizeFragmentActivityStore(this),
        factoryProducer = SizeFragmentActivityFactory(this)
    )
    private var rc: RecyclerView? = null

    constructor() : this({})

    companion object {

        fun newInstance(notify: () -> Unit) = SizeFragment(notify)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SizeFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.arguments?.let { bundle ->

            fragmentHashCode = bundle.getInt("fragmentHashCode")

        }

        rc = view?.findViewById(R.id.size_rc)
        // If dataMap has no entry for this key, no observer is added and the list stays empty;
        // tying the observer to viewLifecycleOwner stops it when the view is destroyed.
        viewModel.dataMap[fragmentHashCode]?.observe(viewLifecycleOwner,
            object : Observer<SearchEntity> {
                override fun onChanged(it: SearchEntity) {
                    var numList = it!!.sizeMap
                    if (rc != null) {
                        // Each update installs a fresh one-span grid and a new adapter over the
                        // latest sizeMap, rather than changing the old adapter.
                        rc?.layoutManager = GridLayoutManager(context, 1)
                        rc?.adapter = SizeNumAdapter(numList, notify, viewModel)

                    }


                }
            })


    }
    //目前由fragment 包含的rc发送通知给 对应的adapter进行 rc内容更新

     fun notifyDataSetChangedForAdapter() {
            // Does nothing until the first update has attached an adapter, because rc or its
            // adapter is still null then.
            rc?.adapter?.notifyDataSetChanged()

    }
}
