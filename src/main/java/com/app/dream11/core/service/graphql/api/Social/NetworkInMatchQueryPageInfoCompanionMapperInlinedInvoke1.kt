/*
 * Wraps NetworkInMatchQuery.PageInfo.invoke as a ResponseFieldMapper and returns the PageInfo read
 * from the response as Any.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NetworkInMatchQueryPageInfoCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = NetworkInMatchQuery.PageInfo.invoke(responseReader)
}
