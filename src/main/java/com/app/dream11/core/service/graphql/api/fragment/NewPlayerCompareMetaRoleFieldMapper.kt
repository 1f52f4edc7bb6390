package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper
import o.Reader

/**
 * FieldMapper for Role.
 */
class NewPlayerCompareMetaRoleFieldMapper : FieldMapper<NewPlayerCompareMeta.Role> {
  public override fun `map`(responseReader: Reader): NewPlayerCompareMeta.Role = NewPlayerCompareMeta.Role.invoke(responseReader)
}
