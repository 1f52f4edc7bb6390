/*
 * Adapts HofUserTeam.invoke to the ResponseFieldMapper interface, so a response reader can be
 * mapped into a HofUserTeam with no extra logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HofUserTeamCompanionMapperInlinedInvoke1 : ResponseFieldMapper<HofUserTeam> {
  override fun map(responseReader: ResponseReader): HofUserTeam = HofUserTeam.invoke(responseReader)
}
