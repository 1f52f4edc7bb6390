package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.Reader

/**
 * ResponseFieldMapper for Role. The result is Any?, so callers cast to PlayerCompareMeta.Role.
 */
class PlayerCompareMetaRoleFieldMapper : ResponseFieldMapper<PlayerCompareMeta.Role> {
  public override fun `map`(responseReader: Reader): PlayerCompareMeta.Role =
      PlayerCompareMeta.Role.invoke(responseReader)
}
