/*
 * Maps a reader to GUserTeam.PlayerRole.Fragments through its companion invoke. Because map
 * returns Any, callers must cast the result to that Fragments type.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader

public class GUserTeamPlayerRoleFragmentsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      GUserTeam.PlayerRole.Fragments.invoke(responseReader)
}
