/*
 * A function object that reads a Winners value from a response reader by delegating to Winners'
 * companion invoke. It can be passed wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Winners
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryContestWinnersReader :
    Function1<ResponseReader, Winners> {
  override fun invoke(reader: ResponseReader): Winners = Winners.invoke(reader)
}
