/*
 * Maps an Apollo response reader to the query's Data through ResponseFieldMapper, with Data's
 * constructor doing all field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseDataMapper : ResponseFieldMapper<FetchDreamTeamQuery.Data> {
  public override fun map(responseReader: ResponseReader): FetchDreamTeamQuery.Data =
      FetchDreamTeamQuery.Data(responseReader)
}
