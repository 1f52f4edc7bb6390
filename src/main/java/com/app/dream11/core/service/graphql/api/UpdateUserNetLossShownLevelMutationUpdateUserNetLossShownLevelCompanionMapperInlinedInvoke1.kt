/*
 * Maps a ResponseReader to the nested UpdateUserNetLossShownLevel result. The mapper has no
 * fields, so any instance serves equally, and the result's constructor does the reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class
    UpdateUserNetLossShownLevelMutationUpdateUserNetLossShownLevelCompanionMapperInlinedInvoke1()
    : ResponseFieldMapper<UpdateUserNetLossShownLevelMutation.UpdateUserNetLossShownLevel> {
  override fun map(responseReader: ResponseReader):
      UpdateUserNetLossShownLevelMutation.UpdateUserNetLossShownLevel =
      UpdateUserNetLossShownLevelMutation.UpdateUserNetLossShownLevel(responseReader)
}
