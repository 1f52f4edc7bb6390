/*
 * Implements Apollo's ResponseFieldMapper for the whole GetHofUserTeamQuery result by forwarding
 * each map call to GetHofUserTeamQuery.Data.invoke on the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetHofUserTeamQueryDataMapper : ResponseFieldMapper<GetHofUserTeamQuery.Data> {
  public override fun map(responseReader: ResponseReader): GetHofUserTeamQuery.Data =
      GetHofUserTeamQuery.Data.invoke(responseReader)
}
