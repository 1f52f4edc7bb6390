/*
 * Wraps HofUserTeam.PlayerType.invoke in a ResponseFieldMapper, letting a PlayerType object be
 * read from a response reader through the mapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HofUserTeamPlayerTypeCompanionMapperInlinedInvoke1 : ResponseFieldMapper<HofUserTeam.PlayerType>
    {
  override fun map(responseReader: ResponseReader): HofUserTeam.PlayerType =
      HofUserTeam.PlayerType.invoke(responseReader)
}
