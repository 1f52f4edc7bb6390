package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Type. The result is Any?, so callers cast to NewPlayerCompareMeta.Type.
 */
class NewPlayerCompareMetaTypeFieldMapper : FieldMapper<NewPlayerCompareMeta.Type> {
  public override fun `map`(responseReader: Reader): NewPlayerCompareMeta.Type = NewPlayerCompareMeta.Type.invoke(responseReader)
}
