/*
 * A function object that reads a HallOfFame value from a response reader. All parsing is delegated
 * to HallOfFame's companion invoke, with no extra handling.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.HallOfFame
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryDataHallOfFameReader :
    Function1<ResponseReader, HallOfFame> {
  override fun invoke(reader: ResponseReader): HallOfFame = HallOfFame.invoke(reader)
}
