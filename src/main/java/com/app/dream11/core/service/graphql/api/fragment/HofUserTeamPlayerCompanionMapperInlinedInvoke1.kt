/*
 * Exposes HofUserTeam.Player.invoke as a ResponseFieldMapper, so a Player can be built from a
 * response reader through the standard mapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HofUserTeamPlayerCompanionMapperInlinedInvoke1 : ResponseFieldMapper<HofUserTeam.Player>
    {
  override fun map(responseReader: ResponseReader): HofUserTeam.Player =
      HofUserTeam.Player.invoke(responseReader)
}
