/*
 * Reads a StrategicTimeoutOptions object by passing the response reader to that type's factory,
 * exposed as a function value with nullable result.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadStrategicTimeoutOptions :
    Function1<ResponseReader, StrategicTimeoutOptionsQuery.StrategicTimeoutOptions?> {
  public override fun invoke(reader: ResponseReader):
      StrategicTimeoutOptionsQuery.StrategicTimeoutOptions? =
      StrategicTimeoutOptionsQuery.StrategicTimeoutOptions.invoke(reader)
}
