/*
 * Builds a single HallOfFame object from a response reader by delegating to HallOfFame.invoke,
 * adapting it to Apollo's ResponseFieldMapper interface; it holds no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchHallOfFameToursQueryHallOfFameMapper :
    ResponseFieldMapper<FetchHallOfFameToursQuery.HallOfFame> {
  override public fun map(responseReader: ResponseReader): FetchHallOfFameToursQuery.HallOfFame =
      FetchHallOfFameToursQuery.HallOfFame.invoke(responseReader)
}
