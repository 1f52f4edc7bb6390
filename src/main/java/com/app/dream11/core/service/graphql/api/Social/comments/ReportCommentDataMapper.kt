/*
 * Turns a ResponseReader into the report-comment mutation's Data through Data.invoke; the class
 * adds nothing beyond the ResponseFieldMapper signature.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReportCommentDataMapper : ResponseFieldMapper<ReportCommentMutation.Data> {
    override fun map(responseReader: ResponseReader): ReportCommentMutation.Data =
        ReportCommentMutation.Data.invoke(responseReader)
}
