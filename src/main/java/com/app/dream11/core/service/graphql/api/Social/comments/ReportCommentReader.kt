/*
 * Singleton function value that builds ReportCommentMutation.ReportComment from a ResponseReader
 * through ReportComment.invoke, usable wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReportCommentReader : (ResponseReader) -> ReportCommentMutation.ReportComment {

    override fun invoke(reader: ResponseReader): ReportCommentMutation.ReportComment {
        return ReportCommentMutation.ReportComment.invoke(reader)
    }
}
