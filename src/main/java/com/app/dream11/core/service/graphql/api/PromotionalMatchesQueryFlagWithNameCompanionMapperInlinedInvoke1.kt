/*
 * Adapts FlagWithName's companion invoke to ResponseFieldMapper: map passes its reader to
 * FlagWithName.invoke and returns the resulting object as Any?.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryFlagWithNameCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any?>
    {
  override fun map(responseReader: ResponseReader): Any? = PromotionalMatchesQuery.FlagWithName.invoke(responseReader)
}
