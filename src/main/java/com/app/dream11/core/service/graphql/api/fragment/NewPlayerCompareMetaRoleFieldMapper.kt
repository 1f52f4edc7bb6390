package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Role. The result is Any?, so callers must cast it.
 */
class NewPlayerCompareMetaRoleFieldMapper : FieldMapper {
  public override fun `map`(responseReader: Reader): Any? = NewPlayerCompareMeta.Role.invoke(responseReader)
}
