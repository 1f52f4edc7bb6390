package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper for Type. The result is Any?, so callers cast to NewPlayerCompareMeta.Type.
 */
class NewPlayerCompareMetaTypeFieldMapper : ResponseFieldMapper<NewPlayerCompareMeta.Type> {
  public override fun `map`(responseReader: ResponseReader): NewPlayerCompareMeta.Type = NewPlayerCompareMeta.Type.invoke(responseReader)
}
