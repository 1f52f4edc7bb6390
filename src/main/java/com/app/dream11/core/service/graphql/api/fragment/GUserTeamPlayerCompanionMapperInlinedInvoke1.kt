/*
 * Exposes GUserTeam.Player.invoke as a ResponseFieldMapper. Because map returns Any, callers must
 * cast the result to GUserTeam.Player themselves.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader

public class GUserTeamPlayerCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      GUserTeam.Player.invoke(responseReader)
}
