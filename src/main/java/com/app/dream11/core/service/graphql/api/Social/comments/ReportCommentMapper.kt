/*
 * Maps a reader into ReportCommentMutation.ReportComment through ReportComment.invoke, with no
 * checks or transformation in between.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReportCommentMapper : ResponseFieldMapper<ReportCommentMutation.ReportComment> {
    override fun map(responseReader: ResponseReader): ReportCommentMutation.ReportComment =
        ReportCommentMutation.ReportComment.invoke(responseReader)
}
