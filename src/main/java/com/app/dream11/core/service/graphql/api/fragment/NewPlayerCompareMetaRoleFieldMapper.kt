/*
 * Lets Apollo map a response straight to NewPlayerCompareMeta.Role and leaves all field parsing to
 * Role.invoke on the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper for Role.
 */
class NewPlayerCompareMetaRoleFieldMapper : ResponseFieldMapper<NewPlayerCompareMeta.Role> {
  public override fun `map`(responseReader: ResponseReader): NewPlayerCompareMeta.Role = NewPlayerCompareMeta.Role.invoke(responseReader)
}
