package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.Reader

/**
 * ResponseFieldMapper for Squad. The result is Any?, so callers cast to NewPlayerCompareMeta.Squad.
 */
class NewPlayerCompareMetaSquadFieldMapper : ResponseFieldMapper<NewPlayerCompareMeta.Squad> {
  public override fun `map`(responseReader: Reader): NewPlayerCompareMeta.Squad = NewPlayerCompareMeta.Squad.invoke(responseReader)
}
