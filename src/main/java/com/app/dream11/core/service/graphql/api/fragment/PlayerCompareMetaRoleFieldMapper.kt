package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Role. The result is Any?, so callers cast to PlayerCompareMeta.Role.
 */
class PlayerCompareMetaRoleFieldMapper : FieldMapper<PlayerCompareMeta.Role> {
  public override fun `map`(responseReader: Reader): PlayerCompareMeta.Role =
      PlayerCompareMeta.Role.invoke(responseReader)
}
