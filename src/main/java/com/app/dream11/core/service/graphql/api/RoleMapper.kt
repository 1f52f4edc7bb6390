/*
 * Maps an Apollo response reader to a Role through ResponseFieldMapper, with Role's constructor
 * doing all field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RoleMapper : ResponseFieldMapper<FetchDreamTeamQuery.Role> {
  public override fun map(responseReader: ResponseReader): FetchDreamTeamQuery.Role =
      FetchDreamTeamQuery.Role(responseReader)
}
