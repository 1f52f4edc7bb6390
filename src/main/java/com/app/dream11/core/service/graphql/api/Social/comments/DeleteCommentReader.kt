package com.app.dream11.core.service.graphql.api.Social.comments

import kotlin.jvm.functions.Function1
import o.removeCancellable

internal object DeleteCommentReader : Function1<removeCancellable, DeleteCommentMutation.DeleteComment> {
  override fun invoke(reader: removeCancellable): DeleteCommentMutation.DeleteComment {
      return DeleteCommentMutation.DeleteComment.invoke(reader)
  }
}
