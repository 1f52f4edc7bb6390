/*
 * Reads the Fragments part of a HallOfFameUserTeam by passing the ResponseReader to
 * Fragments.invoke, packaged as a ResponseFieldMapper for Apollo's parsing calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetHofUserTeamQuery.HallOfFameUserTeam.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameUserTeamFragmentsMapper : ResponseFieldMapper<Fragments> {
  public override fun map(responseReader: ResponseReader): Fragments =
      Fragments.invoke(responseReader)
}
