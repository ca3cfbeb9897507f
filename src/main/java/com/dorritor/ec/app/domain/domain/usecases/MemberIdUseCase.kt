/*
 * Asks the injected repository to encrypt the member ID. encryptMemberId takes no input, so the ID
 * it uses comes from the repository.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.MemberIdHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse
import javax.inject.Inject

class MemberIdUseCase @Inject constructor() {

    /**
     * Field-injected, so it is unset until injection runs.
     */
    @Inject
    lateinit var memberIdHttpBinMethodRepository: MemberIdHttpBinMethodRepository

    suspend fun encryptMemberId(): DataResult<HttpMemberIdBinResponse> = memberIdHttpBinMethodRepository.encryptMemberId()

}
