/*
 * Maps a response reader to NetworkInMatchQuery.Data with the same delegation as the Data
 * companion mapper, and types the result as Any.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NetworkInMatchQueryResponseFieldMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NetworkInMatchQuery.Data.invoke(responseReader)
}
