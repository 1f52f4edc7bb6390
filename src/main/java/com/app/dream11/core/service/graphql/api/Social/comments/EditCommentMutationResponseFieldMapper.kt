/*
 * Does the same as EditCommentDataMapper: a ResponseFieldMapper that produces
 * EditCommentMutation.Data by handing the reader to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EditCommentMutationResponseFieldMapper : ResponseFieldMapper<EditCommentMutation.Data> {
    override fun map(responseReader: ResponseReader): EditCommentMutation.Data =
        EditCommentMutation.Data.invoke(responseReader)
}
