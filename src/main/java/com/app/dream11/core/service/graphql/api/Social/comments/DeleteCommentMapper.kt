/*
 * Maps the nested deleteComment result from a ResponseReader by delegating to
 * DeleteComment.invoke, and is what DeleteComment.Mapper() returns.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeleteCommentMapper : ResponseFieldMapper<DeleteCommentMutation.DeleteComment> {
  override fun map(responseReader: ResponseReader): DeleteCommentMutation.DeleteComment {
      return DeleteCommentMutation.DeleteComment.invoke(responseReader)
  }
}
