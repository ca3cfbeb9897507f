/*
 * Shows four filter sections for one search: sex, texture, season and condition, each a two-column
 * grid inside its own container. Like SizeFragment, it reads the "fragmentHashCode" argument,
 * finds that entry in the activity-scoped ScreenViewModel's dataMap and rebuilds all four adapters
 * on every update. Each adapter receives the notify callback and the shared view model, and each
 * container is hidden or shown by whether its list is null.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.StyleFragmentBinding
import com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.screen.adapter.StyleAllAdapter
import com.dorritor.ja.catalogue.presentation.screen.adapter.StyleIdentifyAdapter

/**
 * Like SizeFragment, it takes notify at construction; a fragment rebuilt by the system uses the
 * no-argument constructor and gets a callback that does nothing.
 */
class StyleFragment(private var notify:()->Unit) : Fragment() {
    /**
     * Key into viewModel.dataMap; 0 when there are no arguments or the key is absent, because
     * getInt defaults to 0.
     */
    private var fragmentHashCode: Int = 0
    private var rc_sex: RecyclerView?=null
    private var rc_texture: RecyclerView?=null
    private var rc_season: RecyclerView?=null
    private var rc_condition: RecyclerView?=null
    /**
     * Containers that wrap each section; the observer hides or shows them depending on whether the
     * matching list is null.
     */
    private var sex:ConstraintLayout?=null
    private var texture:ConstraintLayout?=null
    private var season:ConstraintLayout?=null
    private var condition:ConstraintLayout?=null
    /**
     * Built from the activity's store and factory, so within one activity this is the same
     * ScreenViewModel instance that SizeFragment receives.
     */
    private val viewModel: ScreenViewModel by createViewModelLazy(
        ScreenViewModel::class,
        StyleFragmentActivityStore(this),
        factoryProducer = StyleFragmentActivityFactory(this)
    )

    constructor() : this({})

    companion object{
        fun newInstance(noti: ()->Unit) = StyleFragment(noti)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = StyleFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.arguments?.let { bundle ->

            fragmentHashCode = bundle.getInt("fragmentHashCode")

        }



        // These lookups run after onCreateView, so view is already set; any id missing from the
        // layout leaves its field null, and that section is skipped on every update.
        rc_sex=view?.findViewById(R.id.style_sex_rc)
        rc_texture=view?.findViewById(R.id.style_texture_rc)
        rc_season=view?.findViewById(R.id.style_season_rc)
        rc_condition=view?.findViewById(R.id.style_condition_rc)
        sex=view?.findViewById(R.id.sex)
        texture=view?.findViewById(R.id.texture)
        season=view?.findViewById(R.id.season)
        condition=view?.findViewById(R.id.condition)
        // When dataMap has no entry for this key, nothing is observed and every section stays as
        // the layout defines it.
        viewModel.dataMap[fragmentHashCode]?.observe(viewLifecycleOwner, object :
            Observer<SearchEntity> {
            override fun onChanged(it: SearchEntity) {
                var sexList = it!!.sexList
                var textureList=it!!.textureList
                var seasonList = it!!.seasonList
                var conditionList=it!!.conditionList


                if (rc_sex != null) {
                    rc_sex?.layoutManager = GridLayoutManager(context, 2)
                    // The same adapter class serves sex, texture and season; only the last
                    // argument, the section name, differs between them.
                    rc_sex?.adapter = StyleAllAdapter(sexList, notify,viewModel,"sex")
                    // Only a null list hides the section; an empty list keeps it visible with an
                    // empty grid. Visibility changes only when this section's RecyclerView was
                    // found.
                    if(it!!.sexList==null)
                        sex?.visibility=View.GONE
                    else
                        sex?.visibility=View.VISIBLE
                }
                   
                if (rc_texture != null) {
                    rc_texture?.layoutManager = GridLayoutManager(context, 2)
                    rc_texture?.adapter = StyleAllAdapter(textureList, notify,viewModel,"texture")
                    if(it!!.textureList==null)
                        texture?.visibility=View.GONE
                    else
                        texture?.visibility=View.VISIBLE
                }

                if (rc_season != null) {
                    rc_season?.layoutManager = GridLayoutManager(context, 2)
                    rc_season?.adapter = StyleAllAdapter(seasonList, notify,viewModel,"season")
                    if(it!!.seasonList==null)
                        season?.visibility=View.GONE
                    else
                        season?.visibility=View.VISIBLE
                }

                if (rc_condition != null) {
                    rc_condition?.layoutManager = GridLayoutManager(context, 2)
                    // Condition uses a different adapter class and receives no section name.
                    rc_condition?.adapter = StyleIdentifyAdapter(conditionList, notify,viewModel)
                    if(it!!.conditionList==null)
                        condition?.visibility=View.GONE
                    else
                        condition?.visibility=View.VISIBLE
                }

            }
        })

    }

     fun notifyDataSetChangedForAdapter() {


    }
}
