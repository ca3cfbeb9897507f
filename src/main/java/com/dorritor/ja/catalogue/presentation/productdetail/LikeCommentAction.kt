/*
 * Like click action for a review. If the review is not liked, dislikeStatus is exactly "N", and
 * commentId is present, it calls the fragment's getLikeStatus with the id and index.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo

/**
 * 点赞评论操作 - 处理评论点赞
 */
class LikeCommentAction(
    private val data: EvaluationInfo.Resp,
    private val fragment: ProductInfoFragment,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        if (data.likeStatus != "Y" && data.dislikeStatus == "N") {
            data.commentId?.let { fragment.getLikeStatus(it, index) }
        }
    }
}
