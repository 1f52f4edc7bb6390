/*
 * Lets Apollo build one NewSelfExclusionOption from a response reader by forwarding the reader to
 * that type's invoke factory, with no state or checks of its own.
 */
package com.app.dream11.core.service.graphql.api.strategictimeout

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NewSelfExclusionOptionCompanionMapper :
    ResponseFieldMapper<StrategicTimeoutOptionsQuery.NewSelfExclusionOption> {
  public override
      fun map(responseReader: ResponseReader):
      StrategicTimeoutOptionsQuery.NewSelfExclusionOption =
      StrategicTimeoutOptionsQuery.NewSelfExclusionOption.invoke(responseReader)
}
