package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.Reader

/**
 * ResponseFieldMapper for Squad. The result is Any?, so callers cast to PlayerCompareMeta.Squad.
 */
class PlayerCompareMetaSquadFieldMapper : ResponseFieldMapper<PlayerCompareMeta.Squad> {
  public override fun `map`(responseReader: Reader): PlayerCompareMeta.Squad = PlayerCompareMeta.Squad.invoke(responseReader)
}
