/*
 * Wraps NetworkInMatchQuery.NetworkInMatch.invoke as a ResponseFieldMapper, and returns the
 * NetworkInMatch it builds from the reader typed as Any.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NetworkInMatchQueryNetworkInMatchCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NetworkInMatchQuery.NetworkInMatch.invoke(responseReader)
}
