/*
 * Adapts UserTeam.Fragments.invoke to Apollo's ResponseFieldMapper interface, returning the parsed
 * fragments typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = MultiTeamJoinSelectionQuery.UserTeam.Fragments.invoke(responseReader)
}
