package com.app.dream11.core.service.graphql.api.Social.comments

import o.getTrimPathStart
import o.removeCancellable

internal object DeleteCommentReader : getTrimPathStart<removeCancellable, DeleteCommentMutation.DeleteComment> {
  override fun invoke(reader: removeCancellable): DeleteCommentMutation.DeleteComment {
      return DeleteCommentMutation.DeleteComment.invoke(reader)
  }
}
