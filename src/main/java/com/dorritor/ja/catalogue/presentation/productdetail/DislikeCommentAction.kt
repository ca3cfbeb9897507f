/*
 * Dislike click action for one review at a list index. When the review is neither disliked nor
 * liked, it asks for confirmation in a bottom dialog and then sends the comment id and index to
 * the fragment's getDisLikeStatus.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.DialogUtils

/**
 * 反对评论操作 - 处理评论反对
 */
class DislikeCommentAction(
    private val data: EvaluationInfo.Resp,
    private val fragment: ProductInfoFragment,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // likeStatus must equal "N" exactly, so a null or other value also blocks the dialog.
        if (data.dislikeStatus != "Y" && data.likeStatus == "N") {
            // A review without a commentId does nothing.
            data.commentId?.let { commentId ->
                DialogUtils.showBottomDialogRadiusBtn(
                    fragment.requireContext(),
                    title = fragment.resources.getString(if (AppUtils.isHK()) R.string.report_abuse else R.string.warm_reminder),
                    content = fragment.resources.getString(if (AppUtils.isHK()) R.string.report_review_hk else R.string.report_review),
                    submitBtnClickListener = {
                        fragment.getDisLikeStatus(commentId, index)
                    },
                )
            }
        }
    }
}
