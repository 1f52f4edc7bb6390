package com.app.dream11.core.service.graphql.api.Social.comments

import o.addCancellable
import o.removeCancellable

class DeleteCommentResponseFieldMapper : addCancellable<DeleteCommentMutation.Data> {
    override fun map(responseReader: removeCancellable): DeleteCommentMutation.Data = DeleteCommentMutation.Data.invoke(responseReader)
}
