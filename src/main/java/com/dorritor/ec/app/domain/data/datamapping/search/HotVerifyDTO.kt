package com.dorritor.ec.app.domain.data.datamapping.search

import com.google.gson.internal.LinkedTreeMap

/**
 * @ClassName HotVerifyDTO
 */
data class HotVerifyDTO(
        val verify: LinkedTreeMap<String, LinkedTreeMap<String, String>>
)
