/*
 * Function object that builds a DeleteComment from a ResponseReader via DeleteComment.invoke;
 * Data.invoke passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object DeleteCommentReader : Function1<ResponseReader, DeleteCommentMutation.DeleteComment> {
  override fun invoke(reader: ResponseReader): DeleteCommentMutation.DeleteComment {
      return DeleteCommentMutation.DeleteComment.invoke(reader)
  }
}
