/*
 * Supplies the FetchSingleFeedQuery inputs to Apollo as a map and as a marshaller. The two
 * required strings are always present, while each optional flag appears only when it is defined on
 * the query.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
class FetchSingleFeedQueryVariables internal constructor(
  private val query: FetchSingleFeedQuery,
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
      Any?>().apply {
    // createdDate and userRefCode are always put, even when their values are null, so both keys
    // always exist.
    put("createdDate", query.createdDate)
    put("userRefCode", query.userRefCode)
    // An undefined flag is left out of the map entirely rather than mapped to null. For example,
    // with isReactionEnabled defined as true and isFeedCommentEnabled undefined, the map holds
    // three keys.
    if (query.isReactionEnabled.defined) {
      put("isReactionEnabled",
          query.isReactionEnabled.value)
    }
    if (query.isFeedCommentEnabled.defined) {
      put("isFeedCommentEnabled",
          query.isFeedCommentEnabled.value)
    }
  }

  override fun marshaller(): InputFieldMarshaller = FetchSingleFeedQueryVariablesMarshaller(query)
}
