/*
 * Exposes Match's companion invoke as a ResponseFieldMapper: each map call reads one Match from
 * the reader and returns it untyped as Any?.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryMatchCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = PromotionalMatchesQuery.Match.invoke(responseReader)
}
