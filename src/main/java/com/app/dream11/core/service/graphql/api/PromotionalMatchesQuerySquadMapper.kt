package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Squad
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQuerySquadMapper : ResponseFieldMapper<Squad> {
  /**
   * Squad parsing stays in Squad.invoke; this only adapts it to ResponseFieldMapper.
   */
  override fun map(responseReader: ResponseReader): Squad = Squad.invoke(responseReader)
}
