/*
 * Writes the query's variables for a request: matchId and pageNo are always written as ints, and
 * pageSize is added only when its input is defined.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class NetworkInMatchQueryVariables1Marshaller1InlinedInvoke1(
  private val query: NetworkInMatchQuery
) : InputFieldMarshaller {
  /**
   * Any IOException from writeInt goes on to the caller.
   */
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("matchId", query.matchId)
    writer.writeInt("pageNo", query.pageNo)
    // pageSize is optional and only written when it was given
    if (query.pageSize.defined) {
      // If pageSize is undefined, its key is left out, so only two variables are written instead
      // of three.
      writer.writeInt("pageSize", query.pageSize.value)
    }
  }
}
