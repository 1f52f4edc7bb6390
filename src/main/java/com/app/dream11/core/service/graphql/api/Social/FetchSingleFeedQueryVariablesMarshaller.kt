package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.io.IOException
class FetchSingleFeedQueryVariablesMarshaller(
  private val query: FetchSingleFeedQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // createdDate and userRefCode are always written, while the two flags are conditional.
    writer.`ag$a`("createdDate", query.createdDate)
    writer.`ag$a`("userRefCode", query.userRefCode)
    // When the `ag$a` check is false, the variable is left out entirely rather than sent as null.
    if (query.isReactionEnabled.`ag$a`) {
      writer.values("isReactionEnabled", query.isReactionEnabled.`ah$a`)
    }
    if (query.isFeedCommentEnabled.`ag$a`) {
      writer.values("isFeedCommentEnabled", query.isFeedCommentEnabled.`ah$a`)
    }
  }
}
