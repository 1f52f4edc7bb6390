/*
 * Exposes GUserTeam.NewTeamCardBackground.invoke as a ResponseFieldMapper. Because map returns
 * Any, a caller must cast the result to GUserTeam.NewTeamCardBackground before using it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader

public class GUserTeamNewTeamCardBackgroundCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any>
    {
  public override fun map(responseReader: ResponseReader): Any =
      GUserTeam.NewTeamCardBackground.invoke(responseReader)
}
