package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Squad. The result is Any?, so callers cast to NewPlayerCompareMeta.Squad.
 */
class NewPlayerCompareMetaSquadFieldMapper : FieldMapper {
  public override fun `map`(responseReader: Reader): Any? = NewPlayerCompareMeta.Squad.invoke(responseReader)
}
