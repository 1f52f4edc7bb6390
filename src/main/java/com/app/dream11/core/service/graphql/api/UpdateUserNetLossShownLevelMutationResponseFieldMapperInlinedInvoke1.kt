/*
 * A second Data mapper with the same behaviour as the companion one: each map call builds a new
 * Data object straight from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class UpdateUserNetLossShownLevelMutationResponseFieldMapperInlinedInvoke1() :
    ResponseFieldMapper<UpdateUserNetLossShownLevelMutation.Data> {
  override fun map(responseReader: ResponseReader):
      UpdateUserNetLossShownLevelMutation.Data = UpdateUserNetLossShownLevelMutation.Data(responseReader)
}
