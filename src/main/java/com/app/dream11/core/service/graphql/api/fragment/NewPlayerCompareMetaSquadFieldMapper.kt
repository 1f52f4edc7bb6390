package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Squad. The result is Any?, so callers cast to NewPlayerCompareMeta.Squad.
 */
class NewPlayerCompareMetaSquadFieldMapper : FieldMapper<NewPlayerCompareMeta.Squad> {
  public override fun `map`(responseReader: Reader): NewPlayerCompareMeta.Squad = NewPlayerCompareMeta.Squad.invoke(responseReader)
}
