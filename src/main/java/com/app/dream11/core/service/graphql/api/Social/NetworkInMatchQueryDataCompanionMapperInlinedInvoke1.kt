/*
 * Wraps NetworkInMatchQuery.Data.invoke as a ResponseFieldMapper, so the fields on the response
 * reader become a NetworkInMatchQuery.Data, typed here as Any.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NetworkInMatchQueryDataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NetworkInMatchQuery.Data.invoke(responseReader)
}
