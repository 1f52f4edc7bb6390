package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper for Type. The result is Any?, so callers cast to PlayerCompareMeta.Type.
 */
class PlayerCompareMetaTypeFieldMapper : ResponseFieldMapper<PlayerCompareMeta.Type> {
  public override fun `map`(responseReader: ResponseReader): PlayerCompareMeta.Type = PlayerCompareMeta.Type.invoke(responseReader)
}
