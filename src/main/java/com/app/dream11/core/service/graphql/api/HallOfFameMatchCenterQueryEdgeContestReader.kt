/*
 * A function object that reads a Contest from a response reader. It delegates entirely to
 * Contest's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Contest
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdgeContestReader : Function1<ResponseReader, Contest> {
  override fun invoke(reader: ResponseReader): Contest = Contest.invoke(reader)
}
