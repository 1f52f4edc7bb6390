/*
 * Parses a HallOfFameUserTeam through its invoke factory as a ResponseFieldMapper;
 * GetHofUserTeamQueryDataHallOfFameUserTeamReader offers the same call as a Function1 object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetHofUserTeamQuery.HallOfFameUserTeam
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameUserTeamMapper : ResponseFieldMapper<HallOfFameUserTeam> {
  public override fun map(responseReader: ResponseReader): HallOfFameUserTeam =
      HallOfFameUserTeam.invoke(responseReader)
}
