package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Squad. The result is Any?, so callers cast to PlayerCompareMeta.Squad.
 */
class PlayerCompareMetaSquadFieldMapper : FieldMapper {
  public override fun `map`(responseReader: Reader): Any? = PlayerCompareMeta.Squad.invoke(responseReader)
}
