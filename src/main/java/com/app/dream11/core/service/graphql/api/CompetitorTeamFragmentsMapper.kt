/*
 * Exposes the CompetitorTeam fragments parser as an Apollo field mapper, forwarding the reader and
 * returning the result typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CompetitorTeamFragmentsMapper : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      CompareTeamQuery.CompetitorTeam.Fragments.invoke(responseReader)
}
