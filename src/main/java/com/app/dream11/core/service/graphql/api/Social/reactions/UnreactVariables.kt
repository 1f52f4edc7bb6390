/*
 * Supplies the mutation's postId and reactionId variables, both as a map and as a marshaller for
 * the outgoing request.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation.Variables

class UnreactVariables internal constructor(
  private val mutation: UnreactOnPostMutation,
) : Variables() {
  /**
   * These keys must match the names VariablesMarshaller writes, and LinkedHashMap keeps postId
   * before reactionId.
   */
  override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
    put("postId", mutation.postId)
    put("reactionId", mutation.reactionId)
  }

  override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(mutation)
}
