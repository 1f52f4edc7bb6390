/*
 * Adapts ForyouContests.invoke to the ResponseFieldMapper interface; the mapper holds no state, so
 * one instance can be reused for each ForyouContests read.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ForyouContests
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ForyouContestsMapper : ResponseFieldMapper<ForyouContests> {
  public override fun map(responseReader: ResponseReader): ForyouContests =
      ForyouContests.invoke(responseReader)
}
