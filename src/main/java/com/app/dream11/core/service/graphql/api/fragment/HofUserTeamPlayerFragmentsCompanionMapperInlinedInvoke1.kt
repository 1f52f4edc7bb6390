/*
 * Wraps HofUserTeam.Player.Fragments.invoke in a ResponseFieldMapper, so the fragments held by a
 * Player can be parsed from a response reader through the mapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HofUserTeamPlayerFragmentsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<HofUserTeam.Player.Fragments>
    {
  override fun map(responseReader: ResponseReader): HofUserTeam.Player.Fragments =
      HofUserTeam.Player.Fragments.invoke(responseReader)
}
