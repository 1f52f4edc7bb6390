/*
 * Maps a response reader to FetchHallOfFameToursQuery.Data through Apollo's ResponseFieldMapper
 * interface, leaving all field parsing to Data.invoke; it keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchHallOfFameToursQueryDataMapper : ResponseFieldMapper<FetchHallOfFameToursQuery.Data>
     {
  override public fun map(responseReader: ResponseReader): FetchHallOfFameToursQuery.Data =
      FetchHallOfFameToursQuery.Data.invoke(responseReader)
}
