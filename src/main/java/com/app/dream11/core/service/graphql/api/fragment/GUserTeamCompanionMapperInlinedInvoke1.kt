/*
 * Exposes GUserTeam.invoke through the ResponseFieldMapper interface. The result is typed Any, so
 * a caller must cast it back to GUserTeam.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader as ResponseReader

public class GUserTeamCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any = GUserTeam.invoke(responseReader)
}
