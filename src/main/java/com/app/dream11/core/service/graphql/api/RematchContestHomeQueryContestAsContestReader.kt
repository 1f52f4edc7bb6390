/*
 * Exposes AsContest.invoke as a ResponseReader-to-AsContest function, so it can be passed where a
 * reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.AsContest
import com.apollographql.apollo.api.internal.ResponseReader

internal object RematchContestHomeQueryContestAsContestReader : (ResponseReader) -> AsContest {
  override fun invoke(reader: ResponseReader) = AsContest.invoke(reader)
}
