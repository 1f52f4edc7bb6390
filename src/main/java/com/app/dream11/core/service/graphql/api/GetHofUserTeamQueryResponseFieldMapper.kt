/*
 * Maps a GetHofUserTeamQuery response to its Data exactly as GetHofUserTeamQueryDataMapper does,
 * by passing the reader to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetHofUserTeamQueryResponseFieldMapper : ResponseFieldMapper<GetHofUserTeamQuery.Data> {
  public override fun map(responseReader: ResponseReader): GetHofUserTeamQuery.Data =
      GetHofUserTeamQuery.Data.invoke(responseReader)
}
