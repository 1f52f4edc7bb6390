/*
 * Maps a response reader to StrategicTimeoutOptionsQuery.Data by handing the reader straight to
 * Data's invoke factory, keeping no state of its own.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataResponseFieldMapper : ResponseFieldMapper<StrategicTimeoutOptionsQuery.Data> {
  public override fun map(responseReader: ResponseReader): StrategicTimeoutOptionsQuery.Data =
      StrategicTimeoutOptionsQuery.Data.invoke(responseReader)
}
