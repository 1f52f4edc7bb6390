/*
 * Writes the unreact mutation's variables into an outgoing request, reading them from the mutation
 * each time marshal runs.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val mutation: UnreactOnPostMutation,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("postId", mutation.postId)
    // reactionId is sent as an integer, while postId above is sent as a string.
    writer.writeInt("reactionId", Integer.valueOf(mutation.reactionId))
  }
}
