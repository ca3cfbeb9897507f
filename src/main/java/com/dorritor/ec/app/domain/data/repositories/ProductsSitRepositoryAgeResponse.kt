/*
 * Fetches comment data via getCommentAgeGroup in the repository's apiLanguage and returns the raw
 * Retrofit Response.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.data.datamapping.commentData.CommentDataDTO
import retrofit2.Response

internal suspend fun ProductsSitRepository.getCommentAgeResponse(): Response<CommentDataDTO>? {
  return try {
    return httpJsonService.getCommentAgeGroup(apiLanguage)
  } catch (e: Exception) {
    // Any exception is printed and reported as null, not rethrown.
    e.printStackTrace()
    return null
  }
}
