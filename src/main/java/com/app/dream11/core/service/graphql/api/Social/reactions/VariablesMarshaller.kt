package com.app.dream11.core.service.graphql.api.Social.reactions

import o.Marshaller
import o.ResponseWriter

class VariablesMarshaller(
  private val mutation: UnreactOnPostMutation,
) : Marshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.write("postId", mutation.postId)
    // Passed to the writer as an Integer; valueMap stores reactionId unconverted.
    writer.write("reactionId", Integer.valueOf(mutation.reactionId))
  }
}
