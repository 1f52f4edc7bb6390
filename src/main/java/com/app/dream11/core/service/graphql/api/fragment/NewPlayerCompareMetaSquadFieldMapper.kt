package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper for Squad. The result is Any?, so callers cast to NewPlayerCompareMeta.Squad.
 */
class NewPlayerCompareMetaSquadFieldMapper : ResponseFieldMapper<NewPlayerCompareMeta.Squad> {
  public override fun `map`(responseReader: ResponseReader): NewPlayerCompareMeta.Squad = NewPlayerCompareMeta.Squad.invoke(responseReader)
}
