package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Squad. The result is Any?, so callers cast to PlayerCompareMeta.Squad.
 */
class PlayerCompareMetaSquadFieldMapper : FieldMapper<PlayerCompareMeta.Squad> {
  public override fun `map`(responseReader: Reader): PlayerCompareMeta.Squad = PlayerCompareMeta.Squad.invoke(responseReader)
}
