/*
 * Builds the edit-comment mutation's Data from a ResponseReader by passing the reader straight to
 * Data.invoke, with no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EditCommentDataMapper : ResponseFieldMapper<EditCommentMutation.Data> {
    override fun map(responseReader: ResponseReader): EditCommentMutation.Data =
        EditCommentMutation.Data.invoke(responseReader)
}
