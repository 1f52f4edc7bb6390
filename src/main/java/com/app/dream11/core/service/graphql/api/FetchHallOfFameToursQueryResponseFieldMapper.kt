/*
 * Turns a response reader into FetchHallOfFameToursQuery.Data by calling Data.invoke; being
 * stateless, one instance can serve any number of responses.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchHallOfFameToursQueryResponseFieldMapper : ResponseFieldMapper<FetchHallOfFameToursQuery.Data>
     {
  override public fun map(responseReader: ResponseReader): FetchHallOfFameToursQuery.Data =
      FetchHallOfFameToursQuery.Data.invoke(responseReader)
}
