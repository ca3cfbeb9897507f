/*
 * Declares suspending search queries: three take a typed SearchBody and return SearchEntity, while
 * associative words and category codes are looked up by a single string. Hot search data comes in
 * two result shapes.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.search.AssociativeWordDTO
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity

interface SearchRepository{
    /**
     * getSearch, searchByBundle and getClassifySearch share SearchBody input and SearchEntity
     * output, so they differ only in the implementation.
     */
    suspend fun getSearch(params: SearchBody): DataResult<SearchEntity>
    suspend fun searchByBundle(params: SearchBody): DataResult<SearchEntity>
    suspend fun getAssociativeWord(word: String): DataResult<AssociativeWordDTO>
    suspend fun getNewHotVerify(): DataResult<NewHotSearchEntity>
    /**
     * Returns a mutable list of NewHotSearchEntity.Resp directly, whereas getNewHotVerify returns
     * the whole NewHotSearchEntity.
     */
    suspend fun getNewHotVerifySkip(): DataResult<MutableList<NewHotSearchEntity.Resp>>
    suspend fun getCategoryCodes(code: String): DataResult<CategoryCodesDTO>
    suspend fun getClassifySearch(params: SearchBody): DataResult<SearchEntity>
}
