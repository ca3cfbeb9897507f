/*
 * Flips between grid and list display for a section and redraws it. This happens only when the
 * display mode is "SV" and the display flag is "1" or "Y". The first prop's isGrid is inverted and
 * copied onto each of its child props, then every given adapter position is redrawn.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.xwray.groupie.GroupieAdapter

class SectionGridToggle(private val section: CommonSectionDataBinResponse.Section, private val positionList: List<Int>, private val groupieAdapter: GroupieAdapter) :
    () -> Unit {
    override fun invoke() {
        toggleSectionGrid()
    }

    private fun toggleSectionGrid(){
        if((section.displayMode == "SV") &&
            (section.displayFlag == "1" || section.displayFlag == "Y")){
            // A null isGrid counts as false, so the first toggle turns grid on.
            section.props?.get(0)?.isGrid = section.props?.get(0)?.isGrid != true

            section.props?.get(0)?.props?.forEach {
                it.isGrid = section.props?.get(0) != null
                        && (section.props?.get(0)?.isGrid == true)
            }

            //group item notify
            positionList.forEach { notifyPosition ->
                groupieAdapter.notifyItemChanged(notifyPosition)
            }
        }
    }

}
