/*
 * Wraps MatchHighlight's companion invoke as a ResponseFieldMapper, so map returns the parsed
 * MatchHighlight as Any? and callers needing its type must cast it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryMatchHighlightCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any?>
    {
  override fun map(responseReader: ResponseReader): Any? =
      PromotionalMatchesQuery.MatchHighlight.invoke(responseReader)
}
