package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Type. The result is Any?, so callers cast to PlayerCompareMeta.Type.
 */
class PlayerCompareMetaTypeFieldMapper : FieldMapper {
  public override fun `map`(responseReader: Reader): Any? = PlayerCompareMeta.Type.invoke(responseReader)
}
