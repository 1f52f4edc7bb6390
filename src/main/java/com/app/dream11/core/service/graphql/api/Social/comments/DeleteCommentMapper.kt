package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

class DeleteCommentMapper : ResponseFieldMapper<DeleteCommentMutation.DeleteComment> {
  override fun map(responseReader: removeCancellable): DeleteCommentMutation.DeleteComment {
      return DeleteCommentMutation.DeleteComment.invoke(responseReader)
  }
}
