/*
 * Writes the FetchSingleFeedQuery inputs through an InputFieldWriter, applying the same rule as
 * the variables map: the strings are always written, and each optional flag only when it is
 * defined.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.io.IOException
class FetchSingleFeedQueryVariablesMarshaller(
  private val query: FetchSingleFeedQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Both strings are written on every call and in a fixed order, before any flag.
    writer.writeString("createdDate", query.createdDate)
    writer.writeString("userRefCode", query.userRefCode)
    // Skipping an undefined flag leaves it out of the output, which is how the writer's output
    // tells an unset flag apart from one that was set.
    if (query.isReactionEnabled.defined) {
      writer.writeBoolean("isReactionEnabled", query.isReactionEnabled.value)
    }
    if (query.isFeedCommentEnabled.defined) {
      writer.writeBoolean("isFeedCommentEnabled", query.isFeedCommentEnabled.value)
    }
  }
}
