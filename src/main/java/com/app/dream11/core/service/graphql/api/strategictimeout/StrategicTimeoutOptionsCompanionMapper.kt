/*
 * Adapts the StrategicTimeoutOptions factory to Apollo's ResponseFieldMapper so a response reader
 * becomes that object; unlike the function form, map declares a non-null result.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class StrategicTimeoutOptionsCompanionMapper :
    ResponseFieldMapper<StrategicTimeoutOptionsQuery.StrategicTimeoutOptions> {
  public override
      fun map(responseReader: ResponseReader):
      StrategicTimeoutOptionsQuery.StrategicTimeoutOptions =
      StrategicTimeoutOptionsQuery.StrategicTimeoutOptions.invoke(responseReader)
}
