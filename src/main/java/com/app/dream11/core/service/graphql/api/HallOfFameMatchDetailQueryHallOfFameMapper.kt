/*
 * Gives Apollo a ResponseFieldMapper for a HallOfFameMatchDetailQuery HallOfFame; map forwards the
 * ResponseReader unchanged to HallOfFame.invoke, which reads all of the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameMatchDetailQueryHallOfFameMapper : ResponseFieldMapper<HallOfFameMatchDetailQuery.HallOfFame> {
  override fun map(responseReader: ResponseReader): HallOfFameMatchDetailQuery.HallOfFame =
      HallOfFameMatchDetailQuery.HallOfFame.invoke(responseReader)
}
