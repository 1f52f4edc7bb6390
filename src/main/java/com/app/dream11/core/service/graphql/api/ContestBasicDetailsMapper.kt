/*
 * Maps a ResponseReader to ContestBasicDetailsQuery.Contest through the Contest factory; its body
 * matches that of ContestBasicDetailsDataContestReader, in mapper form.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestBasicDetailsMapper : ResponseFieldMapper<ContestBasicDetailsQuery.Contest> {
  override fun map(responseReader: ResponseReader): ContestBasicDetailsQuery.Contest =
      ContestBasicDetailsQuery.Contest.invoke(responseReader)
}
