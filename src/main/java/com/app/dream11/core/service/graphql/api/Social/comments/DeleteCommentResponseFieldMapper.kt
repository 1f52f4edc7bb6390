package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

class DeleteCommentResponseFieldMapper : ResponseFieldMapper<DeleteCommentMutation.Data> {
    override fun map(responseReader: removeCancellable): DeleteCommentMutation.Data = DeleteCommentMutation.Data.invoke(responseReader)
}
