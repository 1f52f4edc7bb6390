/*
 * A stateless function object that turns a ResponseReader into an UpdateUserNetLossShownLevel.
 * That nested type's constructor does all the field parsing from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpdateUserNetLossShownLevelMutationDataCompanionInvoke1UpdateUserNetLossShownLevel1
    :
    Function1<ResponseReader, UpdateUserNetLossShownLevelMutation.UpdateUserNetLossShownLevel> {
  public override fun invoke(reader: ResponseReader):
      UpdateUserNetLossShownLevelMutation.UpdateUserNetLossShownLevel =
      UpdateUserNetLossShownLevelMutation.UpdateUserNetLossShownLevel(reader)
}
