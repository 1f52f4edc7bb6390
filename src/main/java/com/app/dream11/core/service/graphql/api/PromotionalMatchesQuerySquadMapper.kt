package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Squad
import o.ResponseMapper
import o.ResponseReader

class PromotionalMatchesQuerySquadMapper : ResponseMapper<Squad> {
  /**
   * Squad parsing stays in Squad.invoke; this only adapts it to ResponseMapper.
   */
  override fun map(responseReader: ResponseReader): Squad = Squad.invoke(responseReader)
}
