package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.Reader

/**
 * ResponseFieldMapper for Type. The result is Any?, so callers cast to NewPlayerCompareMeta.Type.
 */
class NewPlayerCompareMetaTypeFieldMapper : ResponseFieldMapper<NewPlayerCompareMeta.Type> {
  public override fun `map`(responseReader: Reader): NewPlayerCompareMeta.Type = NewPlayerCompareMeta.Type.invoke(responseReader)
}
