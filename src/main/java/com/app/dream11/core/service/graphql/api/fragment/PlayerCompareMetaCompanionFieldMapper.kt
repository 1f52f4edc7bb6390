/*
 * Maps a whole response reader to a PlayerCompareMeta by calling its invoke, which fits the
 * fragment into ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerCompareMetaCompanionFieldMapper : ResponseFieldMapper<PlayerCompareMeta> {
  public override fun `map`(responseReader: ResponseReader): PlayerCompareMeta = PlayerCompareMeta.invoke(responseReader)
}
