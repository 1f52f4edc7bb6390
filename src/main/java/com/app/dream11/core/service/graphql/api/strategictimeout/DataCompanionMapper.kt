/*
 * Adapts the query's Data factory to Apollo's ResponseFieldMapper interface, turning a response
 * reader into Data by delegating each call unchanged.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataCompanionMapper : ResponseFieldMapper<StrategicTimeoutOptionsQuery.Data> {
  public override fun map(responseReader: ResponseReader): StrategicTimeoutOptionsQuery.Data =
      StrategicTimeoutOptionsQuery.Data.invoke(responseReader)
}
