/*
 * Gives Apollo a ResponseFieldMapper for a HallOfFameMatchDetailQuery Contest; map forwards the
 * ResponseReader unchanged to Contest.invoke, which reads all of the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameMatchDetailQueryContestMapper : ResponseFieldMapper<HallOfFameMatchDetailQuery.Contest> {
  override fun map(responseReader: ResponseReader): HallOfFameMatchDetailQuery.Contest =
      HallOfFameMatchDetailQuery.Contest.invoke(responseReader)
}
