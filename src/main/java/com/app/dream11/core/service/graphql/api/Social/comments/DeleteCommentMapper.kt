package com.app.dream11.core.service.graphql.api.Social.comments

import o.addCancellable
import o.removeCancellable

class DeleteCommentMapper : addCancellable<DeleteCommentMutation.DeleteComment> {
  override fun map(responseReader: removeCancellable): DeleteCommentMutation.DeleteComment {
      return DeleteCommentMutation.DeleteComment.invoke(responseReader)
  }
}
