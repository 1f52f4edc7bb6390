/*
 * Builds one FetchHallOfFameToursQuery.Tour from a response reader by delegating to Tour.invoke,
 * matching Apollo's ResponseFieldMapper interface; it keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchHallOfFameToursQueryTourMapper : ResponseFieldMapper<FetchHallOfFameToursQuery.Tour>
     {
  override public fun map(responseReader: ResponseReader): FetchHallOfFameToursQuery.Tour =
      FetchHallOfFameToursQuery.Tour.invoke(responseReader)
}
