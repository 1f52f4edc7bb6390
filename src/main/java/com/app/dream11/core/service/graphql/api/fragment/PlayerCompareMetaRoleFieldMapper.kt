package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper for Role. The result is Any?, so callers cast to PlayerCompareMeta.Role.
 */
class PlayerCompareMetaRoleFieldMapper : ResponseFieldMapper<PlayerCompareMeta.Role> {
  public override fun `map`(responseReader: ResponseReader): PlayerCompareMeta.Role =
      PlayerCompareMeta.Role.invoke(responseReader)
}
