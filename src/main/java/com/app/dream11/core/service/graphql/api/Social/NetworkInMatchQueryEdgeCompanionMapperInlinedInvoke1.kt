/*
 * Wraps NetworkInMatchQuery.Edge.invoke as a ResponseFieldMapper and returns the parsed Edge as
 * Any, so it fits the untyped mapper interface.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NetworkInMatchQueryEdgeCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NetworkInMatchQuery.Edge.invoke(responseReader)
}
