/*
 * Gives Apollo a ResponseFieldMapper for a HallOfFameMatchDetailQuery Match; map forwards the
 * ResponseReader unchanged to Match.invoke, which reads all of the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameMatchDetailQueryMatchMapper : ResponseFieldMapper<HallOfFameMatchDetailQuery.Match> {
  override fun map(responseReader: ResponseReader): HallOfFameMatchDetailQuery.Match =
      HallOfFameMatchDetailQuery.Match.invoke(responseReader)
}
