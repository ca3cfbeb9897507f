/*
 * Gives callers one injected entry point for search requests. Each suspend method passes its
 * argument, if any, straight to the SearchRepository method of the same name and returns that
 * DataResult without mapping or catching anything.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.search.AssociativeWordDTO
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.repositories.SearchRepository
import javax.inject.Inject

class SearchRequestUseCase @Inject constructor() {
    /**
     * Filled by field injection, not by the constructor, so every method below relies on the
     * injector having run first; otherwise this lateinit access throws.
     */
    @Inject
    lateinit var searchRepository: SearchRepository

    suspend fun getCategoryCodes(code: String): DataResult<CategoryCodesDTO> {
        return searchRepository.getCategoryCodes(code)
    }

    /**
     * getSearch, searchByBundle and getClassifySearch take the same SearchBody and return
     * SearchEntity; they differ only in which repository method receives the body.
     */
    suspend fun getSearch(params: SearchBody): DataResult<SearchEntity> {
        return searchRepository.getSearch(params)
    }

    suspend fun searchByBundle(params: SearchBody): DataResult<SearchEntity> {
        return searchRepository.searchByBundle(params)
    }

    suspend fun getAssociativeWord(word: String): DataResult<AssociativeWordDTO> {
        return searchRepository.getAssociativeWord(word);
    }

    suspend fun getClassifySearch(params: SearchBody): DataResult<SearchEntity> {
        return searchRepository.getClassifySearch(params)
    }

    suspend fun getNewHotVerify(): DataResult<NewHotSearchEntity> {
        return searchRepository.getNewHotVerify()

    }

    /**
     * Unlike getNewHotVerify, which returns the whole NewHotSearchEntity, this returns a list of
     * its nested Resp type directly from the repository.
     */
    suspend fun getNewHotVerifySkip(

    ): DataResult<List<NewHotSearchEntity.Resp>> {
        return searchRepository.getNewHotVerifySkip()


    }



}
