/*
 * Exposes GUserTeam.Match.invoke as a ResponseFieldMapper. Because map returns Any, callers must
 * cast the result to GUserTeam.Match themselves.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader

public class GUserTeamMatchCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any =
      GUserTeam.Match.invoke(responseReader)
}
