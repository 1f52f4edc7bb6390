/*
 * Bridges Flag's companion invoke to the ResponseFieldMapper interface, so each map call reads one
 * Flag from the given reader and returns it as Any?.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryFlagCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = PromotionalMatchesQuery.Flag.invoke(responseReader)
}
