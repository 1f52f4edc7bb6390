/*
 * Reads the HallOfFame object of HallOfFameMatchDetailQuery data from a ResponseReader by handing
 * the reader to HallOfFame.invoke, as a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchDetailQueryDataHallOfFameReader :
    (ResponseReader) -> HallOfFameMatchDetailQuery.HallOfFame {
  override fun invoke(reader: ResponseReader): HallOfFameMatchDetailQuery.HallOfFame =
      HallOfFameMatchDetailQuery.HallOfFame.invoke(reader)
}
