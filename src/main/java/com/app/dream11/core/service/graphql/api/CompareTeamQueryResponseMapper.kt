/*
 * Turns an Apollo ResponseReader into CompareTeamQuery.Data by handing the whole reader to the
 * Data factory, with no other processing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CompareTeamQueryResponseMapper : ResponseFieldMapper<CompareTeamQuery.Data> {
  override fun map(responseReader: ResponseReader): CompareTeamQuery.Data =
      CompareTeamQuery.Data.invoke(responseReader)
}
