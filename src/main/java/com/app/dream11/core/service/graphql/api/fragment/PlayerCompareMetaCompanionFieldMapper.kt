package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.Reader

/**
 * Maps the whole PlayerCompareMeta fragment. It returns Any?, so callers cast the result.
 */
class PlayerCompareMetaCompanionFieldMapper : ResponseFieldMapper<PlayerCompareMeta> {
  public override fun `map`(responseReader: Reader): PlayerCompareMeta = PlayerCompareMeta.invoke(responseReader)
}
