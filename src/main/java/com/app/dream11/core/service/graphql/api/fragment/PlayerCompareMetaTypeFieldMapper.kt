package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Type. The result is Any?, so callers cast to PlayerCompareMeta.Type.
 */
class PlayerCompareMetaTypeFieldMapper : FieldMapper<PlayerCompareMeta.Type> {
  public override fun `map`(responseReader: Reader): PlayerCompareMeta.Type = PlayerCompareMeta.Type.invoke(responseReader)
}
